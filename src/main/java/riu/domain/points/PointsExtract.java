/*
 * Response that adds a list of ListaExtracto entries to RiuResponse.
 */
package riu.domain.points;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;

public class PointsExtract extends RiuResponse {

    /**
     * Starts as an empty list, but setListaExtracto can replace it with any list, including null.
     */
    private List<ListaExtracto> listaExtracto = new ArrayList<ListaExtracto>();

    public void setListaExtracto(List<ListaExtracto> listaExtracto) {
        this.listaExtracto = listaExtracto;
    }

    public List<ListaExtracto> getListaExtracto() {
        return listaExtracto;
    }
}
