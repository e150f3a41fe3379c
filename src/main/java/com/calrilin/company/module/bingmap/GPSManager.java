package com.calrilin.company.module.bingmap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import org.bingmaps.sdk.Coordinate;

/**
 * Position source of the map screen, on the system LocationManager: fixes go to the given listener
 * until stop, GetCoordinate gives the latest known one.
 */
public class GPSManager {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private Context _context;
    private LocationManager _locationManager;
    private LocationListener _locationListener;

    public GPSManager(Context context, LocationListener locationListener) {
        _context = context;
        _locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        _locationListener = locationListener;
        refresh();
    }

    /**
     * (Re)registers the listener with every enabled provider; does nothing without location
     * permission.
     */
    @SuppressLint("MissingPermission")
    public void refresh() {
        if (_locationManager == null || !hasPermission()) {
            return;
        }
        stop();
        for (String provider : PROVIDERS) {
            if (canUse(provider) && _locationManager.isProviderEnabled(provider)) {
                _locationManager.requestLocationUpdates(provider, 1000, 1, _locationListener);
            }
        }
    }

    /**
     * Stops the updates that refresh registered.
     */
    public void stop() {
        if (_locationManager != null) {
            _locationManager.removeUpdates(_locationListener);
        }
    }

    /**
     * The last known fix, GPS before network; null without permission or before any fix.
     */
    @SuppressLint("MissingPermission")
    public Coordinate GetCoordinate() {
        if (_locationManager == null || !hasPermission()) {
            return null;
        }
        for (String provider : PROVIDERS) {
            if (!canUse(provider)) {
                continue;
            }
            Location location = _locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return new Coordinate(location.getLatitude(), location.getLongitude());
            }
        }
        return null;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean canUse(String provider) {
        return !LocationManager.GPS_PROVIDER.equals(provider)
                || ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
