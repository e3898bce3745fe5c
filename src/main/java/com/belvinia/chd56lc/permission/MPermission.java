package com.belvinia.chd56lc.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.belvinia.chd56lc.permission.annotation.OnMPermissionDenied;
import com.belvinia.chd56lc.permission.annotation.OnMPermissionGranted;
import com.belvinia.chd56lc.permission.annotation.OnMPermissionNeverAskAgain;
import com.belvinia.chd56lc.util.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Runtime-permission request builder:
 * {@code MPermission.with(activity).addRequestCode(1).permissions(...).request()}. The activity
 * forwards its onRequestPermissionsResult to {@link #onRequestPermissionsResult}, which calls the
 * activity's method annotated {@link OnMPermissionGranted}, {@link OnMPermissionNeverAskAgain} or
 * {@link OnMPermissionDenied} with the same request code, if it has one.
 */
public class MPermission {
    private static final String TAG = "MPermission";

    private final Activity activity;
    private int requestCode;
    /**
     * Empty rather than null, so a request without permissions() still passes an array.
     */
    private String[] permissions = new String[0];

    private MPermission(Activity activity) {
        this.activity = activity;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public MPermission addRequestCode(int requestCode) {
        // Defaults to 0 when never set. It must equal the value of the target's annotations, or no
        // method is called.
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        // null becomes an empty array so requestPermissions never receives null.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    /**
     * From Android 6.0 on, asks for all the listed permissions; the answer arrives in the
     * activity's onRequestPermissionsResult even when every one is already granted (the system
     * then answers at once without a dialog), so a caller that continues from there always
     * continues. Below 6.0 permissions are granted at install, so the granted method is called
     * directly.
     */
    public void request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code comes back in onRequestPermissionsResult and picks which annotated
            // methods run.
            activity.requestPermissions(permissions, requestCode);
        } else {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        }
    }

    /**
     * All granted calls the {@link OnMPermissionGranted} method. Otherwise, when some denied
     * permission may no longer be asked for (the user chose "don't ask again"), the
     * {@link OnMPermissionNeverAskAgain} method is called if there is one, else the
     * {@link OnMPermissionDenied} method.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // Starts true only when there are results. A null or empty result array counts as not
        // granted, so the Denied or NeverAskAgain path runs.
        boolean allGranted = grantResults != null && grantResults.length > 0;
        boolean neverAskAgain = false;
        if (grantResults != null) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    // shouldShowRequestPermissionRationale is false once "don't ask again" was
                    // chosen. The index check guards a permissions array shorter than
                    // grantResults.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null
                            && i < permissions.length
                            && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAskAgain = true;
                    }
                }
            }
        }
        if (allGranted) {
            invoke(activity, OnMPermissionGranted.class, requestCode);
        } else if (!(neverAskAgain && invoke(activity, OnMPermissionNeverAskAgain.class, requestCode))) {
            invoke(activity, OnMPermissionDenied.class, requestCode);
        }
    }

    /**
     * Calls the first no-argument method carrying annotation with value requestCode, searching
     * target's class and its superclasses up to the first framework (android.*) class, whose
     * members are not scanned. Returns whether one was found.
     */
    private static boolean invoke(Object target, Class<? extends Annotation> annotation, int requestCode) {
        // Stops at the first android.* class or at Object, so a method declared in the framework
        // classes is never found.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android.")
                && c != Object.class; c = c.getSuperclass()) {
            // getDeclaredMethods has no fixed order, so if two methods carry the same annotation
            // and code, either may be picked.
            for (Method method : c.getDeclaredMethods()) {
                Annotation a = method.getAnnotation(annotation);
                if (a == null || valueOf(a) != requestCode) {
                    continue;
                }
                // A matching method with parameters is logged and skipped, and the search goes on,
                // possibly into a superclass.
                if (method.getParameterTypes().length != 0) {
                    Logger.e(TAG, method.getName() + " must take no arguments");
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    Logger.e(TAG, "calling " + method.getName() + " failed: " + e);
                }
                // Counts as found even if the call threw, so a failing NeverAskAgain method does
                // not fall through to Denied.
                return true;
            }
        }
        return false;
    }

    private static int valueOf(Annotation a) {
        if (a instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) a).value();
        } else if (a instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) a).value();
        } else {
            // Reached only by OnMPermissionNeverAskAgain, because invoke passes just the three
            // annotation types; any other type would throw ClassCastException.
            return ((OnMPermissionNeverAskAgain) a).value();
        }
    }
}
