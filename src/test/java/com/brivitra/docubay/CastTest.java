package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Cast framework finds the app's options through the manifest, and they name the expanded controller the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

  @Test
  public void castOptionsNameADeclaredExpandedController() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    // metaData is null when the application element declares no meta-data at all.
    Bundle meta = context.getPackageManager()
        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    assertNotNull("the manifest has no meta-data", meta);
    String providerName = meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
    assertNotNull("the manifest names no Cast options provider", providerName);
    // The provider is built the same reflective way the Cast framework builds it, so it needs a
    // public no-argument constructor.
    OptionsProvider provider = (OptionsProvider) Class.forName(providerName).getDeclaredConstructor().newInstance();
    CastOptions options = provider.getCastOptions(context);
    // The receiver id must come from the cast_app_id resource, not from a value written into the
    // provider.
    assertEquals(context.getString(R.string.cast_app_id), options.getReceiverApplicationId());
    CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()); // refuses an id the Cast library would refuse
    assertNotNull("the Cast options have no media options", options.getCastMediaOptions());
    String controller = options.getCastMediaOptions().getExpandedControllerActivityClassName();
    assertNotNull("the Cast options name no expanded controller", controller);

    // setClassName with a context resolves the class inside this app's own package.
    Intent intent = new Intent().setClassName(context, controller);
    // resolveActivity returns null when the manifest does not declare the activity.
    assertNotNull("the manifest does not declare " + controller, context.getPackageManager().resolveActivity(intent, 0));
    // Opening it needs Google Play services' Cast module (the library's own onCreate asks for it), which only a
    // device with Play services has; the class must be the library's expanded controller for the framework to start it.
    assertTrue(ExpandedControllerActivity.class.isAssignableFrom(Class.forName(controller)));
  }
}
