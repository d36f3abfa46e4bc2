/*
 * Wraps a list of Hotel objects, empty on a new instance.
 */
package riu.domain.hotels;

import java.util.ArrayList;
import java.util.List;

public class Hotels{
	private List<Hotel> hoteles = new ArrayList<>();

	public List<Hotel> getHoteles() {
		return hoteles;
	}
}
