/*
 * Callbacks the FAQ presenter makes on its screen: set up the empty list first, then fill it with
 * the fetched FAQs.
 */
package riu.android.app.screens.faqs.tabs.faqslist;

import riu.android.base.mvp.BaseView;
import riu.domain.faq.Faqs;

public interface FaqsListView extends BaseView {

    void initList();
    void updateListData(Faqs faqs);
}
