package riu.domain.news;

/**
 * One news entry: the text shown and the absolute URL opened in the browser.
 */
public class ListadoNoticia {
    private String descripcion;
    private String link;

    public String getDescripcion() {
        return descripcion;
    }

    public String getLink() {
        return link;
    }
}
