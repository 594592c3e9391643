/*
 * Shows provinces, cities and districts as three RecyclerView pages in a ViewPager with tabs. The
 * cities and districts lists are refilled in place from the chosen province and city, so the
 * adapters built in onCreate keep showing them. titles supplies both the tab labels and the page
 * count: one title per level reached, with "请选择" on the last level until something is picked
 * there. A province click opens the city page, and a city click opens the district page or
 * finishes if the city has no districts. A district click finishes with all three indexes.
 */
package com.pelsalor.app.widget.areapicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.pelsalor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog to pick province, city and district from the area tree, one tabbed page per
 * level. The pick is reported as indexes into the tree: three of them, or two when the city has
 * no districts.
 */
public class AreaPickerView extends Dialog {
    private static final String PLEASE_CHOOSE = "请选择";

    private final Context context;
    private final List<AddressBean> provinces;
    /**
     * Only cleared and refilled, never replaced, because the adapters hold these same list
     * objects.
     */
    private final List<AddressBean> cities = new ArrayList<>();
    private final List<AddressBean> districts = new ArrayList<>();
    /**
     * Its size is the number of pages shown: 1 for province only, 2 with cities, 3 with districts.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Always three entries after onCreate, indexed 0 province, 1 city, 2 district.
     */
    private final List<View> pages = new ArrayList<>();
    private final List<RecyclerView> lists = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPageAdapter pageAdapter;
    private AreaAdapter provinceAdapter, cityAdapter, districtAdapter;
    /**
     * Set once the views exist. refresh touches adapters and the pager, so setSelect must not call
     * it before onCreate.
     */
    private boolean isCreate;
    /** -1 means nothing chosen at that level. */
    private int provinceSelected = -1, citySelected = -1, districtSelected = -1;
    private AreaPickerViewCallback areaPickerViewCallback;

    public AreaPickerView(@NonNull Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.context = context;
        // A null tree becomes an empty list. The single starting title means the dialog opens with
        // only the province page.
        this.provinces = addressBeans == null ? new ArrayList<>() : addressBeans;
        titles.add(PLEASE_CHOOSE);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.PickerAnim);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // Closing this way reports nothing.
        findViewById(R.id.iv_btn).setOnClickListener(view -> dismiss());

        provinceAdapter = new AreaAdapter(provinces);
        cityAdapter = new AreaAdapter(cities);
        districtAdapter = new AreaAdapter(districts);
        // Builds pages in level order, so a page index equals the level index used in pages, lists
        // and the selected array.
        for (AreaAdapter adapter : new AreaAdapter[]{provinceAdapter, cityAdapter, districtAdapter}) {
            View page = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
            RecyclerView recyclerView = page.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            pages.add(page);
            lists.add(recyclerView);
        }
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> onProvinceClick(position));
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityClick(position));
        // Dismisses first, then reports all three indexes.
        districtAdapter.setOnItemClickListener((adapter, view, position) -> {
            districtSelected = position;
            dismiss();
            report(provinceSelected, citySelected, districtSelected);
        });
        pageAdapter = new TabPageAdapter();
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Scrolls the page just shown to its chosen row, or to the top when that level has
                // no pick (-1 becomes 0).
                int[] selected = {provinceSelected, citySelected, districtSelected};
                lists.get(position).scrollToPosition(Math.max(selected[position], 0));
            }
        });
        isCreate = true;
        // Opens on the deepest level reached. For example, after setSelect(3, 5, 2) titles has
        // three entries, so page 2 is shown.
        refresh(titles.size() - 1);
    }

    private void onProvinceClick(int position) {
        // A different province clears the lower picks. Clicking the same one again keeps the city,
        // so its label returns to the second tab.
        if (position != provinceSelected) {
            citySelected = -1;
            districtSelected = -1;
        }
        provinceSelected = position;
        fillLists();
        titles.clear();
        // Rebuilds titles to two entries, which drops the district page if it was shown.
        titles.add(provinces.get(position).getLabel());
        titles.add(citySelected == -1 ? PLEASE_CHOOSE : cities.get(citySelected).getLabel());
        refresh(1);
    }

    private void onCityClick(int position) {
        // A different city clears the district pick; the same city keeps it.
        if (position != citySelected) {
            districtSelected = -1;
        }
        citySelected = position;
        fillLists();
        // The list is also empty when the city's children are null. Then the pick ends here with
        // two indexes.
        if (districts.isEmpty()) {
            dismiss();
            report(provinceSelected, citySelected);
            return;
        }
        // Example: titles is [P, C, D] and a new city is clicked. It is trimmed to [P, C], the
        // city label is replaced, and "请选择" is added because the district was reset.
        while (titles.size() > 2) {
            titles.remove(titles.size() - 1);
        }
        titles.set(1, cities.get(position).getLabel());
        titles.add(districtSelected == -1 ? PLEASE_CHOOSE : districts.get(districtSelected).getLabel());
        refresh(2);
    }

    /**
     * Sets the pick shown when the dialog opens: null for none, otherwise the indexes the
     * callback gave.
     */
    public void setSelect(int... selected) {
        // Fewer than two indexes counts as no pick. A two-index array, as the callback gives for a
        // city without districts, leaves the district at -1. The indexes must be valid in the
        // tree, or the list lookups below throw.
        boolean none = selected == null || selected.length < 2;
        provinceSelected = none ? -1 : selected[0];
        citySelected = none ? -1 : selected[1];
        districtSelected = none || selected.length < 3 ? -1 : selected[2];
        fillLists();
        titles.clear();
        if (none) {
            titles.add(PLEASE_CHOOSE);
        } else {
            titles.add(provinces.get(provinceSelected).getLabel());
            titles.add(cities.get(citySelected).getLabel());
            if (districtSelected != -1) {
                titles.add(districts.get(districtSelected).getLabel());
            }
        }
        // Before onCreate only the state is kept; onCreate then refreshes to the right page.
        if (isCreate) {
            refresh(titles.size() - 1);
        }
    }

    /** Refills the city and district lists from the chosen province and city. */
    private void fillLists() {
        // Uses the current indexes, so callers reset citySelected before a province change;
        // otherwise a stale city index could point past the new city list.
        cities.clear();
        districts.clear();
        if (provinceSelected != -1 && provinces.get(provinceSelected).getChildren() != null) {
            cities.addAll(provinces.get(provinceSelected).getChildren());
        }
        if (citySelected != -1 && cities.get(citySelected).getChildren() != null) {
            districts.addAll(cities.get(citySelected).getChildren());
        }
    }

    private void refresh(int page) {
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        districtAdapter.notifyDataSetChanged();
        // After the adapters, the pager rechecks its count and item positions, which adds or drops
        // pages to match titles.
        pageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(page);
        int[] selected = {provinceSelected, citySelected, districtSelected};
        // Same scroll rule as the page-change listener, applied here because setCurrentItem does
        // not fire it when the page is unchanged.
        lists.get(page).scrollToPosition(Math.max(selected[page], 0));
    }

    private void report(int... indexes) {
        // Without a callback a pick only closes the dialog.
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(indexes);
        }
    }

    /** One page per title; pages beyond the titles are dropped. */
    class TabPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Pages past the current titles are not counted, so deeper levels are hidden until
            // reached.
            return titles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages past the titles report POSITION_NONE, so after notifyDataSetChanged the pager
            // removes them. For example, a new province drops the district page. The others keep
            // their index.
            int index = pages.indexOf(object);
            return index >= 0 && index < titles.size() ? index : POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same three page views are reused; each is added to the container only while it
            // is instantiated.
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }

    static class AreaAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
        AreaAdapter(List<AddressBean> data) {
            // Shares the list it is given, so refilling cities or districts shows up after
            // notifyDataSetChanged.
            super(R.layout.item_address, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddressBean item) {
            helper.setText(R.id.textview, item.getLabel());
        }
    }

    public interface AreaPickerViewCallback {
        /** Indexes of province, city and (when the city has districts) district. */
        void callback(int... indexes);
    }
}
