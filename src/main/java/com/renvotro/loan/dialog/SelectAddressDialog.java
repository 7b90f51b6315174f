/*
 * Lets the user pick a province, a city and, optionally, a county on a three-level wheel in a
 * bottom popup, and passes the chosen names to a listener. onCreate binds the layout and fires a
 * region-list request. When that request succeeds on the main thread, the response is flattened
 * into three parallel lists indexed by province, then city, then county, and only then is the
 * wheel built and added to the frame. Confirm reads the wheel's current indices back into those
 * lists. Until the response has arrived, the picker field is null and confirm only dismisses.
 * showCounty decides whether the third level is given to the wheel and read on confirm.
 */
package com.renvotro.loan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvotro.loan.databinding.DialogSelectAddressBinding;
import com.renvotro.loan.ui.auth.bean.ProvinceBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.yongxinhua.charlies.R;

import java.util.ArrayList;
import java.util.List;

import picker.OptionsWheel;

import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 地址选择对话框。
 */
public class SelectAddressDialog extends BottomPopupView {

    public Context context;
    /**
     * Boxed Boolean that is unboxed in buildPicker and onConfirmClick, so it must be non-null by
     * the time either runs.
     */
    public Boolean showCounty;
    public OptionsWheel picker;

    public DialogSelectAddressBinding binding;

    /**
     * The three lists stay aligned: cityLists.get(p) holds the cities of provinces.get(p), and
     * countyLists.get(p).get(c) holds the counties of that city. This alignment is what lets the
     * wheel's indices be used directly as list indices.
     */
    public List<ProvinceBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<ProvinceBean.ChildrenListBean>> cityLists = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenListBean.ChildrenListTwoBean>>> countyLists = new ArrayList<>();

    public SelectAddressDialog.OnAddressSelectListener listener;

    public interface OnAddressSelectListener {
        void onAddressSelected(String province, String city, String county);
    }

    public SelectAddressDialog(@NonNull Context context, Boolean showCounty, SelectAddressDialog.OnAddressSelectListener listener) {
        super(context);
        this.context = context;
        this.showCounty = showCounty;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_address;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogSelectAddressBinding.bind(bottomPopupContainer.getChildAt(0));
        // The request is asynchronous, so the wheel appears only after its response. The click
        // listeners below work even before that.
        getAllAddress();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.stvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (picker != null) {
            // Holds the selected positions for province, city and county. The third entry is read
            // even when counties are hidden.
            int[] i = picker.getCurrentItems();
            int one = i[0];
            int two = i[1];
            int three = i[2];

            String textProvince = "";
            String textCity = "";
            String textCounty = "";

            // These size checks let an empty region list pass without throwing. With no provinces,
            // all three names stay "" and the listener is still called.
            if (provinces.size() > 0) {
                textProvince = provinces.get(one).getPickerViewText();
            }
            if (cityLists.size() > 0 && cityLists.get(one).size() > 0) {
                textCity = cityLists.get(one)
                        .get(two)
                        .getPickerViewText();
            }
            // The county name is filled only when showCounty is true. Otherwise the listener
            // receives "" for it.
            if (showCounty) {
                if (cityLists.size() > 0
                        && countyLists.get(one).size() > 0 && countyLists.get(one).get(two).size() > 0) {
                    textCounty =
                            countyLists.get(one)
                                    .get(two)
                                    .get(three).getPickerViewText();
                }
            }
            if (listener != null) {
                listener.onAddressSelected(textProvince, textCity, textCounty);
            }
        }
        dismiss();
    }


    /**
     * 获取地址列表
     */
    private void getAllAddress() {
        RetrofitProvider.getRetrofit().create(LoanApi.class)
                .getRegionList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<ProvinceBean>>() {
                    @Override
                    public void onSuccess(List<ProvinceBean> data) {
                        // A null response leaves the lists empty and never builds the wheel, so
                        // confirm only dismisses.
                        if (data != null) {
                            provinces = data;
                            for (int i = 0; i < data.size(); i++) {
                                ArrayList<ProvinceBean.ChildrenListBean> cityList = new ArrayList<>();
                                ArrayList<ArrayList<ProvinceBean.ChildrenListBean.ChildrenListTwoBean>> areaList = new ArrayList<>();
                                // Every province gets at least one city entry and every city at
                                // least one county entry, using blank placeholders, so each level
                                // has an item at any index the wheel can select. For example, a
                                // province with no cities becomes one "" city holding one ""
                                // county.
                                if (data.get(i).getCities() != null && data.get(i).getCities().size() > 0) {
                                    for (int j = 0; j < data.get(i).getCities().size(); j++) {
                                        // A null city is replaced by a blank city, and a one-item
                                        // blank county list is still added for it, keeping the
                                        // city and county levels the same length.
                                        if (data.get(i).getCities().get(j) == null) {
                                            cityList.add(new ProvinceBean.ChildrenListBean(""));
                                        } else {
                                            cityList.add(data.get(i).getCities().get(j));
                                        }
                                        ArrayList<ProvinceBean.ChildrenListBean.ChildrenListTwoBean> cityAreaList = new ArrayList<>();
                                        if (data.get(i).getCities().get(j) == null
                                                || data.get(i).getCities().get(j).getCounties() == null
                                                || data.get(i).getCities().get(j).getCounties().size() == 0) {
                                            cityAreaList.add(new ProvinceBean.ChildrenListBean.ChildrenListTwoBean(""));
                                        } else {
                                            cityAreaList.addAll(data.get(i).getCities().get(j).getCounties());
                                        }
                                        areaList.add(cityAreaList);
                                    }
                                } else {
                                    cityList.add(new ProvinceBean.ChildrenListBean(""));
                                    ArrayList<ProvinceBean.ChildrenListBean.ChildrenListTwoBean> cityAreaList = new ArrayList<>();
                                    cityAreaList.add(new ProvinceBean.ChildrenListBean.ChildrenListTwoBean(""));
                                    areaList.add(cityAreaList);
                                }
                                // Both per-province lists are appended in the same step, so index
                                // p in each matches provinces.get(p).
                                cityLists.add(cityList);
                                countyLists.add(areaList);
                            }
                            buildPicker();
                        }
                    }
                });
    }

    /**
     * Inflates the wheel layout and loads the three aligned lists, passing null as the third level
     * when counties are hidden. It then styles the wheel as non-cyclic with 2.5 line spacing and
     * white colour, and attaches it to the frame. It needs both the filled lists and the binding.
     * Calling it from onSuccess provides both, because onCreate binds the view before starting the
     * request.
     */
    public final void buildPicker() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_option_picker, null);
        picker = new OptionsWheel<>(view, true);
        if (showCounty) {
            picker.setPicker(provinces, cityLists, countyLists);
        } else {
            picker.setPicker(provinces, cityLists, null);
        }
        picker.setCyclic(false);
        picker.setLineSpacingMultiplier(2.5f);
        picker.setColor(Color.WHITE);
        binding.frameLayout.addView(view);
    }
}
