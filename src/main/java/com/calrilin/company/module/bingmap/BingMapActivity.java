/*
 * Shows a Bing map centred on the device location with a GPS pushpin that follows location
 * updates. onCreate builds the title bar and calls init, which styles the status bar and leads to
 * Initialize. Initialize asks for location permission if needed, creates the GPS manager, and
 * loads the map. When the map reports it is available, the "gps" and "search" layers are created
 * and filled. Location fixes then redraw the pin, the buttons recentre or zoom the map, and
 * onDestroy stops the GPS manager.
 */
package com.calrilin.company.module.bingmap;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.utils.ResourceUtils;

import java.util.ArrayList;

import org.bingmaps.sdk.BingMapsView;
import org.bingmaps.sdk.Coordinate;
import org.bingmaps.sdk.EntityLayer;
import org.bingmaps.sdk.MapLoadedListener;
import org.bingmaps.sdk.Point;
import org.bingmaps.sdk.Polyline;
import org.bingmaps.sdk.PolylineOptions;
import org.bingmaps.sdk.Pushpin;
import org.bingmaps.sdk.PushpinOptions;

/**
 * ARouter opens this activity through the path "/bing/map".
 */
@Route(path = "/bing/map" )
public class BingMapActivity extends BaseActivity {
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.mapView)
    BingMapsView bingMapsView;
    @BindView(R.id.btnMyLocation)
    ImageButton btnMyLocation;
    @BindView(R.id.btnZoomIn)
    ImageButton btnZoomIn;
    @BindView(R.id.btnZoomOut)
    ImageButton btnZoomOut;
    @BindView(R.id.btnLayerOption)
    ImageButton btnLayerOption;

    /**
     * Created in Initialize and read by the buttons, the pins and onDestroy, so Initialize must
     * run before any of them.
     */
    private GPSManager _GPSManager;
    /**
     * Stays null until the map-loaded callback runs, and UpdateGPSPin skips its work while it is
     * null.
     */
    private EntityLayer _gpsLayer;

    private ProgressDialog _loadingScreen;

    CharSequence[] _dataLayers;
    /**
     * One flag per entry in _dataLayers, at the same index.
     */
    boolean[] _dataLayerSelections;


    /**
     * 判断权限是否足够
     *
     * @param context
     * @return
     */
    public static boolean checkPermission(Context context) {
        // Returns true only when both fine and coarse location are granted; if either is missing,
        // permission is requested.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView()
                .buildTitleBar(R.string.bingmap_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);

        init();
    }

    @Override
    public void onBackPressed() {
        // With two or more back-stack entries the normal back handling runs; with one or none the
        // activity finishes instead of leaving an empty screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            this.finish();
        }

    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        // 设置沉浸式
        // android6.0以上才采用沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //将状态栏的图标和字体颜色置为暗色
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else {
            // On older versions the title bar gets a top margin equal to the status bar height so
            // it does not sit under the status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }


        initData();

    }

    /**
     * The GPS manager is stopped before teardown so location callbacks no longer reach the pin
     * code after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        _GPSManager.stop();
        super.onDestroy();
    }

    private void initData() {
        Initialize();
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_bing_map;
    }


    @OnClick({R.id.btnMyLocation, R.id.btnZoomIn, R.id.btnZoomOut, R.id.btnLayerOption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMyLocation:
                // The coordinate may be null before the first fix, and then the tap does nothing;
                // otherwise the map recentres at zoom 15.
                Coordinate coordinate = _GPSManager.GetCoordinate();
                if (coordinate != null)
                    bingMapsView.setCenterAndZoom(coordinate, 15);
                break;
            case R.id.btnZoomIn:
                bingMapsView.zoomIn();
                break;
            case R.id.btnZoomOut:
                bingMapsView.zoomOut();
                break;
        }
    }

    /**
     * <b>onRequestPermissionsResult</b>
     *
     * Android6.0以后申请权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 833 is the request code that Initialize passes to requestPermissions, so the two
            // must stay equal.
            case 833: // GPS_REQUEST
                // Android delivers an empty result array when the request is interrupted, so
                // refresh runs only when there is an answer.
                if (grantResults.length > 0) {
                    _GPSManager.refresh();
                }
                break;
        }
    }

    private void Initialize() {
        // The permission request returns at once, so setup continues without waiting, and a later
        // grant triggers refresh in onRequestPermissionsResult.
        if (!checkPermission(this))
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 833); //START_GPS
        _GPSManager = new GPSManager(this, new GPSLocationListener());
        _dataLayers = new String[]{getString(R.string.traffic)};
        // Java fills the new array with false, so no data layer starts selected.
        _dataLayerSelections = new boolean[_dataLayers.length];
        // Create a new ProgressDialog box to be
        // displayed when loading the map.
        _loadingScreen = new ProgressDialog(this);
        _loadingScreen.setCancelable(false);
        _loadingScreen.setMessage(getString(R.string.loading) + "...");
        // Add an event handler to the map for when
        // its done loading.
        bingMapsView.setMapLoadedListener(new MapLoadedListener() {

            @Override
            public void onAvailableChecked() {
                // The gps layer is created only once the map is available, so pin updates from
                // location fixes that arrive earlier are dropped.
                _gpsLayer = new EntityLayer("gps");
                bingMapsView.getLayerManager().addLayer(_gpsLayer);
                UpdateGPSPin();

                // Runs after the GPS pin is placed; when a coordinate exists it recentres the map
                // at zoom 11, replacing the starting zoom of 15.
                updateMarker();
            }
        });
        // Load the map using your Bing Maps Key and initial configuration.
        // If a Coordinate is not defined, GPS will be used.
        bingMapsView.loadMap("YOUR_BING_MAPS_KEY", _GPSManager.GetCoordinate(), 15);
    }
    /**
     * Builds a fresh pushpin at the current GPS coordinate each time it is called. It does nothing
     * when there is no location yet or the gps layer does not exist.
     */
    private void UpdateGPSPin() {
        // Create a pushpin and set its gps and
        // options. This pushpin is special because
        // BingMapsView automatically updated it's
        // gps as the user's gps changes.
        PushpinOptions po = new PushpinOptions();
        po.Icon = "file:///android_asset/pin_gps.png";
        Pushpin pushpin = new Pushpin(_GPSManager.GetCoordinate(), po);

        // Add the pushpin to the view.
        if (pushpin.Location != null && _gpsLayer != null) {
            // Clearing first keeps exactly one GPS pin on the layer, replacing the pin from the
            // previous fix.
            _gpsLayer.clear();

            _gpsLayer.add(pushpin);
            // Pushes the layer change to the map view so the new pin is drawn.
            _gpsLayer.updateLayer();
        }
    }
    public void updateMarker()
    {
        ArrayList<Coordinate> smoothCoordinates = new ArrayList<>();

        // Reuses the existing "search" layer if the layer manager has one, otherwise creates a new
        // one, then clears it.
        final EntityLayer entityLayer = (EntityLayer) bingMapsView.getLayerManager().getLayerByName("search");

        EntityLayer findLayer;
        if (entityLayer != null)
            findLayer = entityLayer;
        else
            findLayer = new EntityLayer("search");

        findLayer.clear();

        PushpinOptions po = new PushpinOptions();
        po.Icon = "file:///android_asset/pin_red_flag.png";
        po.Width = 20;
        po.Height = 35;
        po.Anchor = new Point(11, 10);

        bingMapsView.getLayerManager().addLayer(findLayer);
        findLayer.updateLayer();

        Coordinate coordinate = _GPSManager.GetCoordinate();
        if (coordinate != null)
            bingMapsView.setCenterAndZoom(coordinate, 11);
        // The route line takes its points from smoothCoordinates and is drawn with stroke
        // thickness 3.
        Polyline routeLine = new Polyline(smoothCoordinates);
        PolylineOptions routeLineOptions = new PolylineOptions();
        routeLineOptions.StrokeThickness = 3;
        routeLine.Options = routeLineOptions;
        findLayer.add(routeLine);
    }
    /**
     * <b>Class GPSLocationListener</b>
     *
     * A LocationListener that receives
     * GPS fixes when they become available.
     *
     */
    public class GPSLocationListener implements LocationListener {
        /**
         * Each fix redraws the pin through UpdateGPSPin, which reads the coordinate from the GPS
         * manager rather than from argLocation.
         */
        public void onLocationChanged(Location argLocation) {
            UpdateGPSPin();
        }

        /**
         * Provider and status changes are ignored; only location changes affect the map.
         */
        public void onProviderDisabled(String arg0) {
        }

        public void onProviderEnabled(String arg0) {
        }

        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
        }
    }
}
