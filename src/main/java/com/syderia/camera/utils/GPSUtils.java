/*
 * Location helpers: a provider-enabled check, the freshest cached fix across enabled providers,
 * and reverse geocoding with a coordinate fallback. None request updates, so they return only what
 * the system already holds.
 */
package com.syderia.camera.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.viterbi.common.base.VTBApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GPSUtils {
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either GPS or network is on; other providers are not checked.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newest last known location of any provider, or null; the caller holds the permission. */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists enabled providers only; their cached fixes are compared by fix
        // time and the latest kept, so an older GPS fix loses to a newer network one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** The address line of the place, or its coordinates when no address is known. */
    public static String getAddress(double latitude, double longitude) {
        try {
            // Uses the application context and the default locale for the address language; the
            // call blocks and throws IOException when the service cannot be reached.
            List<Address> addresses = new Geocoder(VTBApplication.myContext, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback when no address line came back or geocoding failed: five decimals in the US
        // locale so the separator is a dot, e.g. 1.5, 2.25 becomes 1.50000, 2.25000.
        return String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
    }
}
