/*
 * A response holding a list of Faq entries, empty on a new instance.
 */
package riu.domain.faq;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.api.error.RiuResponse;

public class Faqs extends RiuResponse {
	private List<Faq> faqs = new ArrayList<>();

	public List<Faq> getFaqs() {
		return faqs;
	}
}
