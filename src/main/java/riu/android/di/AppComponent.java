/*
 * Singleton-scoped injector built from AppModule and ApiModule, whose only entry point fills the
 * fields of an AppController.
 */
package riu.android.di;

import dagger.Component;

import javax.inject.Singleton;

import riu.android.AppController;
import riu.android.app.api.ApiModule;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    void inject(AppController controller);
}
