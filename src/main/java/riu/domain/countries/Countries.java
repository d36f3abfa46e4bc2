package riu.domain.countries;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the country list. It starts empty and has no setter, so callers get a mutable list, never
 * null, unless the field is overwritten directly.
 */
public class Countries {
	private List<Pais> paises = new ArrayList<>();

	public Countries() {
	}

	public List<Pais> getPaises() {
		return paises;
	}
}
