/*
 * Screen for adding an address, or for editing the Address passed in the intent under
 * DATA_ADDRESS. Form state lives in DataHandler, which data binding reads and writes; it is
 * obtained from DataFactory using the saved-state bundle. The region is picked in three steps:
 * provinces are fetched at start, and each choice in the picker fetches the next level and reopens
 * the picker, with DataHandler.current recording the step. Saving validates the fields, then calls
 * the edit or add API depending on isEdit. On success, saving or deleting puts data.address in the
 * result and finishes.
 */
package com.gardania.mymj.ui.activities.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityAddressBinding;
import com.gardania.mymj.model.Address;
import com.gardania.mymj.model.City;
import com.gardania.mymj.model.District;
import com.gardania.mymj.model.Province;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.viewmodel.DataFactory;
import com.gardania.mymj.viewmodel.NavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import retrofit2.Call;
import retrofit2.Response;

public class AddressActivity extends BaseActivity {

    private InputMethodManager imm;

    private ActivityAddressBinding binding;

    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTitle writes into data, so data must exist before it runs. onCreateContentView later
        // binds this same instance.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        initTitle();
        super.onCreate(savedInstanceState);
    }

    private void initTitle() {
        NavigationBar nav = getNavBar();
        nav.titleBarStyle(NavigationBar.STYLE_WHITE);
        setClickOutsideHideKeyboard(false);

        // An Address extra switches the screen to edit mode: its values are copied into the
        // observable form fields and a delete button is shown. Without the extra, the DataHandler
        // defaults stay in place.
        Address address = (Address) getIntent().getSerializableExtra("DATA_ADDRESS");
        String title = "添加地址";
        if (address != null) {
            title = "编辑地址";
            data.address.set(address);
            data.detail.set(address.detail);
            data.isDefault.set(address.isDefault());
            data.cityInfo.set(address.location());
            data.phone.set(address.phone);
            data.contact.set(address.contact);

            // Province, City and District are rebuilt from the address's names and ids. Because
            // onClickSave requires all three to be non-null, an edited address can be saved
            // without reopening the picker.
            Province province = new Province();
            province.province = address.provinceName;
            province.provinceId = address.provinceId;

            City city = new City();
            city.city = address.cityName;
            city.cityId = address.cityId;

            District district = new District();
            district.area = address.districtName;
            district.areaId = address.districtId;

            data.province = province;
            data.city = city;
            data.district = district;

            nav.showRight = true;
            nav.rightText = "删除";
        }
        nav.title = title;
        // onClickSave uses this flag to choose between the edit call and the add call.
        data.isEdit = (address != null);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_address, parent, true);
        binding.setDataHandler(data);
        binding.setClickHandler(new ClickHandler());

        // Provinces are fetched once. Until the response arrives, listProvince stays null and
        // selectAddress does nothing.
        requestProvince();
    }

    public class ClickHandler {

        public void selectAddress(View v) {
            if (data.listProvince == null) {
                return;
            }
            hideKeyboard();
            // reset clears earlier picks and moves current back to PROVINCE, so the picker starts
            // at the top level. Save is then refused until all three levels are picked again.
            data.reset();
            showLocation(data.listProvince);
        }

        public void onClickSave(View view) {
            String contact = data.contact.get();
            if (TextUtils.isEmpty(contact)) {
                showToast("请输入联系人");
                return;
            }

            String phone = data.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            }
            // Only the length is checked: the phone must have exactly 11 characters.
            if (phone.length() != 11) {
                showToast("请输入正确的手机号码");
                return;
            }

            if (data.province == null || data.city == null || data.district == null) {
                showToast("请选择地址");
                return;
            }

            String detail = data.detail.get();
            if (TextUtils.isEmpty(detail)) {
                showToast("请输入详细地址");
                return;
            }

            // The Boolean in isDefault is unboxed and sent to the server as 1 or 0.
            int isDefault = (data.isDefault.get()) ? 1 : 0;

            if (data.isEdit) {
                requestUpdateAddress(detail, contact, phone, isDefault);
            } else {
                requestAddAddress(detail, contact, phone, isDefault);
            }
        }
    }

    // The picker is reused for each level: province, then city, then district.
    private void showLocation(List<? extends IPickerViewData> datas) {
        // options1 is the chosen index in the list for the current level. For example, with
        // current at PROVINCE, picking index 2 sets province to listProvince.get(2), moves current
        // to CITY and requests cities. That callback reopens the picker with the city list. After
        // a district is chosen, current returns to PROVINCE and cityInfo is filled.
        OptionsPickerView options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (data.current == DataHandler.PROVINCE) {
                    data.province = data.listProvince.get(options1);
                    data.current = DataHandler.CITY;
                    requestCity(data.province.provinceId);
                } else if (data.current == DataHandler.CITY) {
                    // If the city list is null or empty, the pick is ignored and current stays at
                    // CITY. The same holds for districts below.
                    if (data.listCity != null && data.listCity.size() > 0) {
                        data.city = data.listCity.get(options1);
                        data.current = DataHandler.DISTRICT;
                        requestDistrict(data.city.cityId);
                    }
                } else {
                    if (data.listDistrict != null && data.listDistrict.size() > 0) {
                        data.district = data.listDistrict.get(options1);
                        data.current = DataHandler.PROVINCE;
                        data.setAddress();
                    }
                }
            }
        }).build();
        options.setPicker(datas);
        options.show();
    }

    @Override
    public void onClickRightButton(View v) {
        requestDeleteAddress();
    }

    /**
     * The keyboard is hidden only when the focused view is an EditText, whose window token closes
     * the soft input.
     */
    private void hideKeyboard() {
        View v = getCurrentFocus();
        if (v instanceof EditText) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void requestProvince() {
        ApiManager.buildApi(this).listProvince().enqueue(new MyCallback<ArrayList<Province>>() {
            @Override
            protected void onSuccess(ArrayList<Province> result) {
                // The list is only stored here. The picker opens when the user taps selectAddress.
                data.listProvince = result;
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void requestCity(String provinceId) {
        ApiManager.buildApi(this).listCity(provinceId).enqueue(new MyCallback<ArrayList<City>>() {
            @Override
            protected void onSuccess(ArrayList<City> result) {
                // The list is stored before showLocation runs, because the selection listener
                // reads it back from data.listCity by index.
                data.listCity = result;

                showLocation(data.listCity);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void requestDistrict(String cityId) {
        ApiManager.buildApi(this).listDistrict(cityId).enqueue(new MyCallback<ArrayList<District>>() {
            @Override
            protected void onSuccess(ArrayList<District> result) {
                data.listDistrict = result;
                showLocation(data.listDistrict);
            }

            @Override
            public void onFailure(ApiError error) {
                showError(error);
            }
        });
    }

    private void requestDeleteAddress() {
        showLoading();
        // Deleting uses the addressId of the Address copied in during initTitle. The delete button
        // is shown only in edit mode.
        String aid = data.address.get().addressId;
        ApiManager.buildApi(this).deleteAddress(aid).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }

                showToast(result.message);
                notifyPageUpdate();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestAddAddress(String detail, String contact, String phone, int isDefault) {
        // Names and ids are sent for each of the three levels. onClickSave has already checked
        // that all three are non-null.
        Call<Result<Object>> call = ApiManager.buildApi(this).addAddress(contact, phone,
                data.province.province, data.city.city, data.district.area,
                data.province.provinceId, data.city.cityId, data.district.areaId,
                detail, isDefault);

        call.enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }

                showToast(result.message);
                notifyPageUpdate();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestUpdateAddress(String detail, String contact, String phone, int isDefault) {
        Call<Result<Object>> call = ApiManager.buildApi(this).editAddress(data.address.get().addressId, contact, phone,
                data.province.province, data.city.city, data.district.area,
                data.province.provinceId, data.city.cityId, data.district.areaId,
                detail, isDefault);

        call.enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                if (hasError(result)) {
                    return;
                }

                showToast(result.message);
                notifyPageUpdate();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * The result extra uses the same DATA_ADDRESS key that initTitle reads. finish then closes the
     * screen.
     */
    private void notifyPageUpdate() {
        Intent intent = new Intent();
        intent.putExtra("DATA_ADDRESS", data.address.get());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * DataHandler's fields are public so that data binding and the Parcelable wrapper can read and
     * set them directly. Any field added here changes what the wrapper writes and reads.
     */
    @Parcel
    public static class DataHandler {
        public static final int PROVINCE = 0;
        public static final int CITY = 1;
        public static final int DISTRICT = 2;

        /**
         * Picker step: PROVINCE, CITY or DISTRICT (0 to 2). showLocation's listener advances it,
         * and after a district is chosen it wraps back to PROVINCE.
         */
        public int current = PROVINCE;
        public List<Province> listProvince;
        public List<City> listCity;
        public ArrayList<District> listDistrict;
        public Province province;
        public City city;
        public District district;
        public boolean isEdit;
        public int currentOperation = 0;
        public ObservableField<Address> address = new ObservableField<Address>(new Address());
        public ObservableField<String> cityInfo = new ObservableField<String>("");
        public ObservableField<String> detail = new ObservableField<String>("");
        public ObservableField<String> contact = new ObservableField<String>("");
        public ObservableField<String> phone = new ObservableField<String>("");
        public ObservableField<Boolean> isDefault = new ObservableField<>(false);

        public void setAddress() {
            // Joins the three names with single spaces, for example "A B C". province, city and
            // district must all be set, which holds when this runs after a district is chosen.
            String addr = String.format("%s %s %s", province.province, city.city, district.area);
            cityInfo.set(addr);
        }

        public void reset() {
            current = PROVINCE;
            province = null;
            city = null;
            district = null;
        }
    }
}
