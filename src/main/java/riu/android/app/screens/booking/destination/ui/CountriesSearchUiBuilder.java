/*
 * Builds destination search results from a fixed Countries base. applyFilterForSearchValue returns
 * a new Countries holding new Pais and Destino objects built from the matching entries, or the
 * base itself when the filter is empty. setElementSelected flags the Destino whose value equals
 * the chosen one and records it along with its Pais. clearFilters drops that record, unflags every
 * Destino in the base and returns the base.
 */
package riu.android.app.screens.booking.destination.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import riu.android.app.screens.booking.selector.widget.BaseSearchUiBuilder;
import riu.domain.countries.Countries;
import riu.domain.countries.Destino;
import riu.domain.countries.Pais;

public class CountriesSearchUiBuilder extends BaseSearchUiBuilder<Countries> {

    private Countries countriesBase;
    /**
     * Both fields stay set until clearFilters runs. setElementSelected overwrites them only on a
     * match, so a value with no match keeps the previous selection.
     */
    private Pais paisSelected;
    private Destino destinoSelected;

    public CountriesSearchUiBuilder(Countries countriesBase){
        this.countriesBase = countriesBase;
    }

    public Pais getPaisSelected() {
        return paisSelected;
    }

    public Destino getDestinoSelected() {
        return destinoSelected;
    }

    @Override
    public Countries setElementSelected(Countries resultData, String valueSelected) {
        if(TextUtils.isEmpty(valueSelected)) return resultData;

        for(Pais pais : resultData.getPaises()){
            for(Destino destino : pais.getDestinos()){
                // The comparison ignores case, and every Destino is visited: the match is flagged
                // and all others are unflagged. If several entries share the value, all are
                // flagged and the last one in list order is the one recorded.
                if(destino.getValue().equalsIgnoreCase(valueSelected)){
                    destino.setSelected(true);
                    paisSelected = pais;
                    destinoSelected = destino;
                }
                else{ destino.setSelected(false); }
            }
        }
        return resultData;
    }

    @Override
    public Countries applyFilterForSearchValue(String filter) {
        // An empty filter returns the base object itself, not a new Countries, so later selection
        // flags land on the base.
        if (TextUtils.isEmpty(filter)){ return countriesBase; }

        // The filter is lowered once here, before it is compared with each label.
        filter = filter.toLowerCase();

        Countries result = new Countries();
        List<Pais> paises = countriesBase.getPaises();
        for(int i = 0, size = paises.size(); i < size; i++){
            Pais pais = paises.get(i);

            // When a Pais label matches, that Pais is added at once and all its Destino entries
            // follow. When only some destination labels match, for example two of five, the Pais
            // is added on the first match and gets just those two. A Pais with no match at all is
            // left out.
            Pais paisResult = addPaisIfMatchFilter(result, filter, pais);

            List<Destino> destinos = pais.getDestinos();
            if(paisResult != null){
                addAllDestinationsFromPais(paisResult, destinos);
            }
            else{
                for(int j = 0, size2 = destinos.size(); j < size2; j++){
                    Destino destino = destinos.get(j);

                    // paisResult is passed through the loop so the Pais is created only once, on
                    // the first matching Destino.
                    paisResult = addDestinationsIfMatchFilter(result, filter, pais, paisResult, destino);
                }
            }
        }
        return result;
    }

    @Nullable
    private Pais addPaisIfMatchFilter(Countries result, String filter, Pais pais) {
        if (containsFilterValue(filter, pais.getLabel())) {
            return addNewPais(result, pais);
        }
        return null;
    }

    private Pais addDestinationsIfMatchFilter(Countries result, String filter, Pais pais, Pais paisResult, Destino destino) {
        if (containsFilterValue(filter, destino.getLabel())) {
            if (paisResult == null) {
                paisResult = addNewPais(result, pais);
            }
            addNewDestino(paisResult, destino);
        }
        return paisResult;
    }

    private void addAllDestinationsFromPais(Pais paisResult, List<Destino> destinos) {
        // Adds entries only while the new Pais has no Destino yet; a non-empty list is left as it
        // is.
        if (paisResult != null && paisResult.getDestinos().isEmpty()) {
            for (Destino destino : destinos) {
                addNewDestino(paisResult, destino);
            }
        }
    }

    private void addNewDestino(Pais paisResult, Destino destino) {
        paisResult.getDestinos().add(new Destino(destino));
    }

    @NonNull
    private Pais addNewPais(Countries result, Pais pais) {
        Pais paisResult = new Pais(pais);
        result.getPaises().add(paisResult);
        return paisResult;
    }

    @Override
    public Countries clearFilters() {
        paisSelected = null;
        destinoSelected = null;
        // Unflags entries on the base only, which is the object the empty-filter case returns.
        Iterator<Pais> iteratorPais = countriesBase.getPaises().iterator();
        while (iteratorPais.hasNext()) {
            Pais pais = iteratorPais.next();

            Iterator<Destino> destinoIterator = pais.getDestinos().iterator();
            while (destinoIterator.hasNext()) {
                destinoIterator.next().setSelected(false);
            }
        }
        return countriesBase;
    }
}
