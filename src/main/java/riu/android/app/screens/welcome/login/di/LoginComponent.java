/*
 * Declares the Dagger component for the login, recover, recover-success and change-password
 * screens, built from AppModule and ApiModule. The Singleton scope lets scoped bindings be cached
 * once per component instance, which DaggerLoginComponent does with DoubleCheck.
 */
package riu.android.app.screens.welcome.login.di;

import dagger.Component;

import javax.inject.Singleton;

import riu.android.app.api.ApiModule;
import riu.android.app.screens.welcome.change.ChangePassFragment;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.screens.welcome.login.LoginFragment;
import riu.android.app.screens.welcome.recover.RecoverFragment;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment;
import riu.android.di.AppModule;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface LoginComponent {

    // Each inject overload fills the injected fields of one screen class; Dagger picks the
    // overload by the argument's declared type.
    void inject(LoginActivity activity);

    void inject(LoginFragment fragment);

    void inject(RecoverFragment fragment);

    void inject(RecoverSuccessFragment recoverSuccessFragment);

    void inject(ChangePassFragment changePassFragment);
}
