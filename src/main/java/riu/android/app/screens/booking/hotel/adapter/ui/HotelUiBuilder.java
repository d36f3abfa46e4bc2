/*
 * Turns a list of domain Hotel entities into HotelUi objects, one per non-null entity and in the
 * same order. Each result gets the same given Pais and Destino and copies the entity's display,
 * flag, id and room fields.
 */
package riu.android.app.screens.booking.hotel.adapter.ui;

import java.util.ArrayList;
import java.util.List;

import riu.domain.countries.Destino;
import riu.domain.countries.Pais;
import riu.domain.hotels.Hotel;

/**
 * Builder in charge of converting the {@link Hotel} entity into an UI representation model.
 * Null lists yield an empty result and null entities are skipped.
 */

public class HotelUiBuilder {

    /**
     * Passes null country and destination, so getHotelLocation on these results returns lugar.
     */
    public static List<HotelUi> buildUiElements(List<Hotel> entities) {
        return buildUiElements(entities, null, null);
    }

    public static List<HotelUi> buildUiElements(List<Hotel> entities, Pais pais, Destino destino) {
        List<HotelUi> hoteles = new ArrayList<>();

        if (entities == null) {
            return hoteles;
        }

        for (Hotel entity : entities) {

            if (entity == null) {
                continue;
            }

            HotelUi hotel = new HotelUi();
            hotel.setPais(pais);
            hotel.setDestino(destino);

            // label, value and nombre are kept separately; getNombre prefers nombre and falls back
            // to label.
            hotel.label = entity.getLabel();
            hotel.value = entity.getValue();
            hotel.nombre = entity.getNombre();

            hotel.estrellas = entity.getEstrellas();
            hotel.descripcion = entity.getDescripcion();
            hotel.allInclusive = entity.isAllInclusive();
            hotel.allInclusive24h = entity.isAllInclusive24h();
            hotel.idRiuHotel = entity.getIdRiuHotel();
            hotel.idRiuTarifaHotel = entity.getIdRiuTarifaHotel();
            hotel.paradaVentas = entity.isParadaVentas();
            hotel.textoImpuestos = entity.getTextoImpuestos();
            hotel.sinDispoModifRPC = entity.isSinDispoModifRPC();
            hotel.setSelected(entity.isSelected());
            hotel.setImageUrl(entity.getUrlFoto());

            hotel.lugar = entity.getLugar();
            hotel.setTextoNoDispo(entity.getTextoNoDispo());
            // Assigns the entity's own list object rather than a copy, so the entity and the
            // HotelUi share the same rooms list.
            hotel.habitaciones = entity.getHabitaciones();

            hoteles.add(hotel);
        }

        return hoteles;
    }

}
