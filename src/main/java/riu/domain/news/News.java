/*
 * Response that adds a list of ListadoNoticia entries to RiuResponse.
 */
package riu.domain.news;

import java.util.List;

import riu.android.app.api.error.RiuResponse;

public class News extends RiuResponse {

    /**
     * Starts null rather than empty, so callers must check it before iterating when nothing was
     * set.
     */
    private List<ListadoNoticia> listadoNoticias = null;

    public List<ListadoNoticia> getListadoNoticias() {
        return listadoNoticias;
    }

    public void setListadoNoticias(List<ListadoNoticia> listadoNoticias) {
        this.listadoNoticias = listadoNoticias;
    }
}
