/*
 * Shows a Bing map centred on a coordinate parsed from the routed LATITUDE and LONGITUDE strings,
 * with the routed TITLE in the title bar. Once the map reports it has loaded, a red flag pushpin
 * is placed on that point in its own layer. Two buttons zoom the map in and out.
 */
package com.calrilin.company.module.project.house;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.utils.ToastUtil;

import org.bingmaps.sdk.BingMapsView;
import org.bingmaps.sdk.Coordinate;
import org.bingmaps.sdk.EntityLayer;
import org.bingmaps.sdk.Point;
import org.bingmaps.sdk.Pushpin;
import org.bingmaps.sdk.PushpinOptions;

/**
 * 地图：在传入的经纬度处放一个图钉，标题栏显示传入的名称
 */
@Route(path = "/house/map")
public class HouseBingMapActivity extends BaseActivity {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.mapView)
    BingMapsView bingMapsView;
    @BindView(R.id.btnZoomIn)
    ImageButton btnZoomIn;
    @BindView(R.id.btnZoomOut)
    ImageButton btnZoomOut;

    /**
     * Filled from the Intent string extra of the same name and parsed to a double in onCreate, so
     * a value such as "31.23" works and one such as "abc" does not.
     */
    @Autowired
    public String TITLE;
    @Autowired
    public String LATITUDE;
    @Autowired
    public String LONGITUDE;

    @Override
    public int generateLayout() {
        return R.layout.activity_house_bing_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(TITLE, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        // Stays null when either string is null or not a number. For example, LATITUDE "abc"
        // throws NumberFormatException, the toast is shown and the map still loads.
        Coordinate place = null;
        try {
            place = new Coordinate(Double.parseDouble(LATITUDE), Double.parseDouble(LONGITUDE));
        } catch (NullPointerException | NumberFormatException e) {
            ToastUtil.showToast("暂无位置信息");
        }
        // An effectively final copy, needed because the lambda below captures it and place is
        // assigned inside the try.
        final Coordinate location = place;
        bingMapsView.setMapLoadedListener(() -> {
            // Without a parsed coordinate the map stays empty and no pin is added.
            if (location == null) return;
            EntityLayer layer = new EntityLayer("house");
            PushpinOptions po = new PushpinOptions();
            po.Icon = "file:///android_asset/pin_red_flag.png";
            po.Width = 20;
            po.Height = 35;
            // The anchor point sits inside the 20 by 35 icon and decides which point of the image
            // lines up with the coordinate.
            po.Anchor = new Point(11, 10);
            layer.add(new Pushpin(location, po));
            // The layer is registered with the map's layer manager and then refreshed so the pin
            // is drawn.
            bingMapsView.getLayerManager().addLayer(layer);
            layer.updateLayer();
        });
        // Loads at zoom level 15 centred on place, which may be null when parsing failed. The pin
        // is added afterwards by the listener above.
        bingMapsView.loadMap("YOUR_BING_MAPS_KEY", place, 15);
    }

    @OnClick({R.id.btnZoomIn, R.id.btnZoomOut})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btnZoomIn:
                bingMapsView.zoomIn();
                break;
            case R.id.btnZoomOut:
                bingMapsView.zoomOut();
                break;
        }
    }
}
