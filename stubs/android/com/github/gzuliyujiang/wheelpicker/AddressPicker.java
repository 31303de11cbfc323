// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang:WheelPicker, not served): a dialog
// with province / city / district wheels. show() loads a small built-in address list and hands it to
// onAddressReceived, which fills the wheels (no address data is downloaded); confirm reports the choice.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressPicker extends PickerDialog {
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private List<ProvinceEntity> data = new ArrayList<>();
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout wheels = new LinearLayout(activity);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        countyWheel = wheel(wheels);
        provinceWheel.setOnValueChangedListener((p, oldValue, newValue) -> fillCities());
        cityWheel.setOnValueChangedListener((p, oldValue, newValue) -> fillCounties());
        setBody(wheels);
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    @Override
    public void show() {
        onAddressReceived(builtInAddresses());
        super.show();
    }

    /** Receives the loaded address data and shows it on the wheels. */
    public void onAddressReceived(List<ProvinceEntity> data) {
        this.data = data;
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) names[i] = data.get(i).getName();
        setValues(provinceWheel, names);
        fillCities();
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm() {
        if (listener == null || data.isEmpty()) return;
        ProvinceEntity province = data.get(provinceWheel.getValue());
        CityEntity city = province.getCityList().get(cityWheel.getValue());
        listener.onAddressPicked(province, city, city.getCountyList().get(countyWheel.getValue()));
    }

    private void fillCities() {
        List<CityEntity> cities = data.isEmpty() ? new ArrayList<>() : data.get(provinceWheel.getValue()).getCityList();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        setValues(cityWheel, names);
        fillCounties();
    }

    private void fillCounties() {
        List<CountyEntity> counties = new ArrayList<>();
        if (!data.isEmpty()) {
            List<CityEntity> cities = data.get(provinceWheel.getValue()).getCityList();
            if (!cities.isEmpty()) counties = cities.get(cityWheel.getValue()).getCountyList();
        }
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) names[i] = counties.get(i).getName();
        setValues(countyWheel, names);
    }

    private static void setValues(NumberPicker wheel, String[] names) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(names.length - 1, 0));
        wheel.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        wheel.setValue(0);
    }

    private static List<ProvinceEntity> builtInAddresses() {
        return Arrays.asList(
                new ProvinceEntity("110000", "北京市", Arrays.asList(
                        new CityEntity("110100", "北京市", Arrays.asList(
                                new CountyEntity("110101", "东城区"),
                                new CountyEntity("110102", "西城区"),
                                new CountyEntity("110105", "朝阳区"))))),
                new ProvinceEntity("310000", "上海市", Arrays.asList(
                        new CityEntity("310100", "上海市", Arrays.asList(
                                new CountyEntity("310101", "黄浦区"),
                                new CountyEntity("310104", "徐汇区"),
                                new CountyEntity("310115", "浦东新区"))))),
                new ProvinceEntity("440000", "广东省", Arrays.asList(
                        new CityEntity("440100", "广州市", Arrays.asList(
                                new CountyEntity("440103", "荔湾区"),
                                new CountyEntity("440104", "越秀区"),
                                new CountyEntity("440106", "天河区"))),
                        new CityEntity("440300", "深圳市", Arrays.asList(
                                new CountyEntity("440303", "罗湖区"),
                                new CountyEntity("440304", "福田区"),
                                new CountyEntity("440305", "南山区"))))));
    }
}
