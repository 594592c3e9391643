/*
 * Lets the user pick a city from a bundled list and returns its name to the caller. loadCities
 * reads assets/cities.json once into two lists: all cities, sorted by pinyin, and the is_hot
 * subset. One CityAdapter class draws the hot grid, the indexed list and the search results from
 * those lists. Locating runs alongside: a permission request, a cached position, then a Geocoder
 * lookup on a worker thread. setLocateState, on the UI thread, sets the header text and decides
 * what a tap on it does. Every pick ends in back.
 */
package com.pelsalor.app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.permissionx.guolindev.PermissionX;
import com.pelsalor.app.R;
import com.pelsalor.app.base.BaseActivity;
import com.pelsalor.app.databinding.CpItemCityListviewBinding;
import com.pelsalor.app.databinding.CpItemHotCityGridviewBinding;
import com.pelsalor.app.databinding.CpItemSearchResultListviewBinding;
import com.pelsalor.app.databinding.CpViewHotCityBinding;
import com.pelsalor.app.databinding.CpViewLocateCityBinding;
import com.pelsalor.app.location.bean.AreasBean;
import com.pelsalor.app.location.bean.CityPickerBean;
import com.pelsalor.app.location.bean.LocateState;
import com.pelsalor.app.utils.GsonUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市: the located city, the hot cities and every city by pinyin initial, with a search box.
 * The picked name goes back under "city". tv_back is bound by the shipped
 * CityPickerActivity_ViewBinding, so this class carries no ButterKnife annotations.
 */
public class CityPickerActivity extends BaseActivity {

    /** HomeFragment takes the result only when the result code equals its request code. */
    private static final int CHOOSE_CITY_RESULT_CODE = 0x3d9;

    private ListView mLvAllCity;
    private ListView mLvSearchResult;
    private TextView mTvLocatedCity;
    /**
     * Only SUCCESS makes a header tap return the city, and only FAILED retries. In INIT or
     * LOCATING a tap does nothing.
     */
    private int mLocateState = LocateState.INIT;
    private String mLocatedCity;
    /**
     * Filled once by loadCities, then read by index by the list adapter, its click handler and
     * search.
     */
    private final List<AreasBean.ChildrenBeanX> mAllCities = new ArrayList<>();
    private final List<AreasBean.ChildrenBeanX> mHotCities = new ArrayList<>();
    /**
     * Rebuilt by each search. The result adapter holds this same list, so it only needs
     * notifyDataSetChanged.
     */
    private final List<AreasBean.ChildrenBeanX> mResultCities = new ArrayList<>();
    private CityAdapter mResultAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initView() {
        // The lists are filled before the adapters below are created, because the adapters read
        // them directly.
        loadCities();
        mLvAllCity = findViewById(R.id.lv_all_city);
        mLvSearchResult = findViewById(R.id.lv_search_result);
        CpViewLocateCityBinding locateBinding = CpViewLocateCityBinding.inflate(getLayoutInflater(), mLvAllCity, false);
        mTvLocatedCity = locateBinding.tvLocatedCity;
        locateBinding.getRoot().setOnClickListener(v -> {
            if (mLocateState == LocateState.SUCCESS) {
                back(mLocatedCity);
            } else if (mLocateState == LocateState.FAILED) {
                getLocationWithCheck();
            }
        });
        CpViewHotCityBinding hotBinding = CpViewHotCityBinding.inflate(getLayoutInflater(), mLvAllCity, false);
        hotBinding.gridviewHotCity.setAdapter(new CityAdapter(mHotCities, R.layout.cp_item_hot_city_gridview));
        hotBinding.gridviewHotCity.setOnItemClickListener((parent, view, position, id) -> back(mHotCities.get(position).name));
        // Two header rows, the located city and then the hot grid, come before the cities.
        mLvAllCity.addHeaderView(locateBinding.getRoot());
        mLvAllCity.addHeaderView(hotBinding.getRoot());
        mLvAllCity.setAdapter(new CityAdapter(mAllCities, R.layout.cp_item_city_listview));
        mLvAllCity.setOnItemClickListener((parent, view, position, id) -> {
            // Positions count the two headers, so position 2 is mAllCities index 0. A tap on a
            // header gives a negative index and is skipped here.
            int index = position - mLvAllCity.getHeaderViewsCount();
            if (index >= 0) {
                back(mAllCities.get(index).name);
            }
        });
        mResultAdapter = new CityAdapter(mResultCities, R.layout.cp_item_search_result_listview);
        mLvSearchResult.setAdapter(mResultAdapter);
        // The results take the list's place only while a search key is typed.
        mLvSearchResult.setVisibility(View.GONE);
        mLvSearchResult.setOnItemClickListener((parent, view, position, id) -> back(mResultCities.get(position).name));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed and lower-cased, so typing " Bei " searches for "bei".
                search(s.toString().trim().toLowerCase(Locale.ROOT));
            }
        });
    }

    @Override
    public void initData() {
        // setLocateState writes to mTvLocatedCity at once, so this relies on initView having set
        // that field first.
        getLocationWithCheck();
    }

    /**
     * Bound to tv_back by CityPickerActivity_ViewBinding.
     */
    public void onViewClick(View view) {
        finish();
    }

    /**
     * Reads the bundled city list (assets/cities.json): provinces holding their cities.
     */
    private void loadCities() {
        // The reader is closed by try-with-resources. If the asset cannot be opened, both lists
        // stay empty and only the location header has content.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("cities.json"), "UTF-8")) {
            CityPickerBean bean = GsonUtils.getInstance().get().fromJson(reader, CityPickerBean.class);
            for (AreasBean province : bean.data.areas) {
                for (AreasBean.ChildrenBeanX city : province.children) {
                    mAllCities.add(city);
                    // A city with is_hot 1 appears in both lists; any other value keeps it out of
                    // the hot grid.
                    if (city.is_hot == 1) {
                        mHotCities.add(city);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sorting by pinyin keeps cities with the same first letter next to each other, which the
        // letter headings in CityAdapter rely on.
        Collections.sort(mAllCities, (a, b) -> a.pinyin.compareTo(b.pinyin));
    }

    private void search(String key) {
        mResultCities.clear();
        // An empty key leaves the results empty and brings back the full list.
        if (!key.isEmpty()) {
            for (AreasBean.ChildrenBeanX city : mAllCities) {
                // A name fragment matches at any position, but pinyin only as a prefix. For
                // example, "bei" matches the pinyin "beijing" while "jing" does not.
                if (city.name.contains(key) || city.pinyin.startsWith(key)) {
                    mResultCities.add(city);
                }
            }
        }
        mResultAdapter.notifyDataSetChanged();
        mLvSearchResult.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
        mLvAllCity.setVisibility(key.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getLocationWithCheck() {
        // The header shows the locating text while permission is asked, and taps on it are
        // ignored.
        setLocateState(LocateState.LOCATING, null);
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    // Both coarse and fine location must be granted. Any denial sets FAILED, which
                    // turns a header tap into a retry.
                    if (allGranted) {
                        getLocation();
                    } else {
                        setLocateState(LocateState.FAILED, null);
                    }
                });
    }

    /**
     * Takes the last known position of any enabled provider and asks the Geocoder for its city.
     */
    @SuppressLint("MissingPermission")
    void getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        // No fresh fix is requested. If no enabled provider has a cached position, or no Geocoder
        // is present, the state becomes FAILED.
        for (String provider : locationManager.getProviders(true)) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null || !Geocoder.isPresent()) {
            setLocateState(LocateState.FAILED, null);
            return;
        }
        final Location found = location;
        // getFromLocation blocks on a lookup, so it runs on a new thread and only the result is
        // passed back to the UI thread.
        new Thread(() -> {
            String city = null;
            try {
                List<Address> addresses = new Geocoder(this, Locale.CHINA).getFromLocation(found.getLatitude(), found.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    city = addresses.get(0).getLocality();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String located = city;
            // A null city, whether from no address, no locality or an IOException, becomes FAILED.
            runOnUiThread(() -> setLocateState(located == null ? LocateState.FAILED : LocateState.SUCCESS, located));
        }).start();
    }

    private void setLocateState(int state, String city) {
        mLocateState = state;
        mLocatedCity = city;
        if (state == LocateState.LOCATING) {
            mTvLocatedCity.setText("正在定位…");
        } else if (state == LocateState.SUCCESS) {
            mTvLocatedCity.setText(city);
        } else {
            // Every other state, which covers FAILED and also INIT, shows the retry text.
            mTvLocatedCity.setText("定位失败，点击重试");
        }
    }

    private void back(String city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // The result code itself, not RESULT_OK, tells the caller a city was chosen, and the name
        // travels in the "city" extra.
        setResult(CHOOSE_CITY_RESULT_CODE, intent);
        finish();
    }

    private static String letterOf(AreasBean.ChildrenBeanX city) {
        // The first pinyin character in upper case, so "beijing" gives "B".
        return city.pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /**
     * One adapter for the three city item layouts: the hot grid, the indexed list and the results.
     */
    private class CityAdapter extends BaseAdapter {
        private final List<AreasBean.ChildrenBeanX> mCities;
        private final int mLayoutId;

        CityAdapter(List<AreasBean.ChildrenBeanX> cities, int layoutId) {
            mCities = cities;
            mLayoutId = layoutId;
        }

        @Override
        public int getCount() {
            return mCities.size();
        }

        @Override
        public Object getItem(int position) {
            return mCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(mLayoutId, parent, false);
            }
            AreasBean.ChildrenBeanX city = mCities.get(position);
            // The layout id chooses the binding, so each adapter instance draws one kind of item.
            if (mLayoutId == R.layout.cp_item_city_listview) {
                CpItemCityListviewBinding binding = CpItemCityListviewBinding.bind(convertView);
                binding.tvItemCityListviewName.setText(city.name);
                // The letter heads the first city of each initial.
                String letter = letterOf(city);
                // For a sorted list "anshan", "anyang", "baoding", the letter A shows on row 0 and
                // is hidden on row 1, and B shows on row 2. Visibility is set on every call
                // because rows are recycled.
                boolean first = position == 0 || !letter.equals(letterOf(mCities.get(position - 1)));
                binding.tvItemCityListviewLetter.setText(letter);
                binding.tvItemCityListviewLetter.setVisibility(first ? View.VISIBLE : View.GONE);
            } else if (mLayoutId == R.layout.cp_item_hot_city_gridview) {
                CpItemHotCityGridviewBinding.bind(convertView).tvHotCityName.setText(city.name);
            } else {
                CpItemSearchResultListviewBinding.bind(convertView).tvItemResultListviewName.setText(city.name);
            }
            return convertView;
        }
    }
}
