/*
 * Mutable holder for a single image reference string, read and written through getHREF and
 * setHREF.
 */
package riu.domain.hotels.images;

public class Image {

    private String hREF;

    public String getHREF() {
        return hREF;
    }

    public void setHREF(String hREF) {
        this.hREF = hREF;
    }
}
