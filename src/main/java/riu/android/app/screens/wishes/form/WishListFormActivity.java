/*
 * Hosts the wish-list form screen. On create it builds a Dagger component, injects its own fields,
 * binds the toolbar views and the Deseo extra, then asks the screen director to show the form
 * fragment for that Deseo. The component is kept and exposed, and the form fragment casts its host
 * to this class to inject itself from the same graph. Every back navigation, including the toolbar
 * arrow, first shows a confirmation dialog, and only its primary button leaves the screen.
 */
package riu.android.app.screens.wishes.form;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import riu.android.R;
import riu.android.app.dialog.FullScreenDialog;
import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.screens.menu.di.DaggerMenuComponent;
import riu.android.app.screens.menu.di.MenuComponent;
import riu.android.di.AppModule;
import riu.android.director.ActivityContextOwner;
import riu.android.director.ScreenDirector;
import riu.domain.wishes.Deseo;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WishListFormActivity extends AppCompatActivity {

    @Inject
    ScreenDirector screenDirector;
    @Inject
    ActivityContextOwner activityContextOwner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private MenuComponent component;
    @AutoBundleField
    Deseo deseo;
    @Inject
    LiteralsDatasource literalsDatasource;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_bar_slide);
        // Built on each onCreate and stored in a field, because getComponent hands it to the
        // fragment for injection.
        component =
                DaggerMenuComponent.builder().appModule(new AppModule(getApplication())).build();
        component.inject(this);

        // Must follow component.inject, because activityContextOwner stays null until injection
        // fills it.
        activityContextOwner.attach(this);
        ButterKnife.bind(this);
        // Fills deseo from the launching intent's extras, so it has to run before deseo is passed
        // to the director below.
        AutoBundle.bind(this);

        initToolbar();
        // deseo is passed as bound, so it is null when the intent carried no extras.
        screenDirector.goToWishListFormFragmentScreen(deseo);
    }

    /**
     * Wraps the base context with Calligraphy so the screen's text can use its custom fonts.
     */
    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so the toolbar arrow also asks for
                // confirmation instead of leaving at once.
                onBackPressed();
            }
        });
        toolbarTitle.setText(literalsDatasource.load().menuMyWishes);
    }

    /**
     * Replaces the default back behaviour with a confirmation dialog: the close button and the
     * footer tap leave the user on the screen, and only the primary button leaves.
     */
    @Override public void onBackPressed() {
        FullScreenDialog dialog = new FullScreenDialog.Builder(this) //
                .literals(literalsDatasource.load()) //
                .setupAsGoBackPressed() //
                .build();
        dialog.setListener(new FullScreenDialog.Listener() {
            @Override public void onPrimaryButtonClick() {
                goBack();
            }

            @Override public void onCloseButtonClick() {
                // Nothing to do
            }

            @Override public void onFooterContainerClick() {
                // Nothing to do
            }
        });
        dialog.show();
    }

    /**
     * Calls the superclass directly; calling onBackPressed here would reach the override again and
     * open another dialog instead of going back.
     */
    private void goBack() {
        super.onBackPressed();
    }

    public MenuComponent getComponent() {
        return component;
    }
}
