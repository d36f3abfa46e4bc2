/*
 * Availability response listing hotels plus two limit flags. The flags default to false and the
 * hotel list to an empty ArrayList, so a fresh instance can be read without null checks.
 */
package riu.domain.availability;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;
import riu.domain.hotels.Hotel;

public class Availability extends RiuResponse {

    private boolean maximoReservas = false;
    private boolean maximoPuntos = false;
    private List<Hotel> hoteles = new ArrayList<>();


    public boolean isMaximoReservas() {
        return maximoReservas;
    }

    public void setMaximoReservas(boolean maximoReservas) {
        this.maximoReservas = maximoReservas;
    }

    public boolean isMaximoPuntos() {
        return maximoPuntos;
    }

    public void setMaximoPuntos(boolean maximoPuntos) {
        this.maximoPuntos = maximoPuntos;
    }

    public List<Hotel> getHoteles() {
        return hoteles;
    }

    /**
     * Replaces the list reference; a null argument is stored as given.
     */
    public void setHoteles(List<Hotel> hoteles) {
        this.hoteles = hoteles;
    }
}
