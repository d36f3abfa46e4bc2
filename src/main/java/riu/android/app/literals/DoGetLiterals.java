/*
 * Loads the app's Literals in one of two ways. execute requests them from the server through
 * ApiService.getLiterals and delivers the result asynchronously through the inherited riuCallback.
 * getMockLiterals reads a bundled JSON asset, parses it with Gson, and stores the result in the
 * LiteralsDatasource. The injected Context is used only to open that asset.
 */
package riu.android.app.literals;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

import retrofit2.Callback;

import riu.android.app.api.ApiService;
import riu.android.app.api.RequestManager;
import riu.android.app.api.interactor.RiuBaseAsyncInteractor;
import riu.android.director.ActivityContextOwner;
import riu.android.utils.JSONUtils;

/**
 * Produces Literals and takes no input, which is why the parameter type is Void and callers pass
 * null.
 */
public class DoGetLiterals extends RiuBaseAsyncInteractor<Literals, Void> {

  private ApiService apiService;
  private LiteralsDatasource datasource;
  private Context context;

  @Inject
  public DoGetLiterals(ApiService apiService, LiteralsDatasource datasource, Context context, RequestManager requestManager,
      ActivityContextOwner activityContextOwner) {
    super(requestManager, activityContextOwner);
    this.apiService = apiService;
    this.datasource = datasource;
    this.context = context;
  }

  /**
   * value is normally null because of the Void type; it is still passed on so the base class
   * receives the same arguments as other interactors.
   */
  @Override public void execute(Void value, Callback<Literals> callback) {
    super.execute(value, callback);

    // The fixed "rpcApp" argument is sent with every request, since the Void input carries no
    // data. The response goes to riuCallback, not to the caller's callback directly.
    apiService.getLiterals("rpcApp").enqueue(riuCallback);
  }

  /**
   * Runs synchronously on the calling thread, reading the asset and writing to the datasource
   * without any network call or callback.
   */
  public void getMockLiterals(){
    Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    final String jsonString = JSONUtils.loadJSONFromAsset(context, "mock/literals_mock.json");

    // If loadJSONFromAsset returns null, Gson's fromJson returns null, and that null is what gets
    // saved.
    Literals mockLiterals = gson.fromJson(jsonString, Literals.class);

    datasource.save(mockLiterals);

  }
}
