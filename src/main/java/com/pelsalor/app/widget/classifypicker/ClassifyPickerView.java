/*
 * Shows a full-width dialog anchored to the bottom of the screen for picking a category at two
 * levels. A ViewPager holds two pre-inflated lists, top-level categories on the first page and the
 * chosen category's children on the second, with TabLayout tabs titled from strings. setSelect
 * must run before the dialog is created, because it builds strings and the pager adapter sizes
 * itself from it; it can also run later to reset the pages. Tapping a category fills the shared
 * childrenBeans list and switches to the second tab; tapping a child dismisses the dialog and
 * reports both indexes to the callback.
 */
package com.pelsalor.app.widget.classifypicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelsalor.app.R;
import com.pelsalor.app.sop.model.ArtCategoryTreeBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPickerView extends Dialog{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab titles, one per page; its size is the page count, so the children page exists only once
     * it holds two entries.
     */
    private List<String> strings;
    /**
     * The two pages, built once in onCreate and reused by TabPageAdapter.
     */
    private List<View> views;
    private TabPageAdapter viewPagerAdapter;
    private List<ArtCategoryTreeBean.DataBean> classifyBeans;
    /**
     * Backing list of childrenAdapter, which was constructed with it, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ArtCategoryTreeBean.DataBean.ChildrenBean> childrenBeans;
    private ClassifyAdapter classifyAdapter;
    private ChildrenAdapter childrenAdapter;
    private ImageView ivBtn;
    private RecyclerView childrenRecyclerView;
    private Context context;
    /**
     * Set in onCreate; setSelect only refreshes views and adapters once it is true, and before
     * that it just records titles and indexes.
     */
    private boolean isCreate;

    /**
     * Indexes into classifyBeans and into the chosen category's children, where -1 means nothing
     * picked; the old values decide where each page scrolls when shown.
     */
    private int classifySelected = -1, childrenSelected = -1, oldClassifySelected = -1, oldChildrenSelected = -1;

    private ClassifyPickerViewCallback classifyPickerViewCallback;

    public void setClassifyPickerViewCallback(ClassifyPickerViewCallback classifyPickerViewCallback) {
        this.classifyPickerViewCallback = classifyPickerViewCallback;
    }

    public ClassifyPickerView(@NonNull Context context, int themeResId, List<ArtCategoryTreeBean.DataBean> classifyBeans) {
        super(context, themeResId);
        this.classifyBeans = classifyBeans;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classify_pickerview);
        Window window = getWindow();
        isCreate = true;
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.PickerAnim);
        tabLayout = (TabLayout)findViewById(R.id.tablayout);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        ivBtn = (ImageView)findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Both pages use the same layout, so each is inflated separately and its own recyclerview
        // is looked up.
        View v1 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        View v2 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        RecyclerView classifyRecyclerView = (RecyclerView)v1.findViewById(R.id.recyclerview);
        childrenRecyclerView= (RecyclerView)v2.findViewById(R.id.recyclerview);
        views = new ArrayList<>();
        views.add(v1);
        views.add(v2);
        viewPagerAdapter= new TabPageAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        classifyRecyclerView.setAdapter(classifyAdapter = new ClassifyAdapter(R.layout.item_address,classifyBeans));
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category's children replace the previous ones, and picking a
                // different category forgets the old child index so page two scrolls to its top.
                childrenBeans.clear();
                classifySelected = position;
                if (position!=oldClassifySelected){
                    oldChildrenSelected = -1;
                }
                childrenBeans.addAll(classifyBeans.get(position).getChildren());
                classifyAdapter.notifyDataSetChanged();
                childrenAdapter.notifyDataSetChanged();
                // The titles become the category name plus a "请选择" prompt: from one title, tapping
                // index 2 gives [name of 2, "请选择"], and tapping a different category when two
                // titles exist resets the second one to the prompt.
                strings.set(0,classifyBeans.get(position).getName());
                if (strings.size()==1)strings.add("请选择");
                else if (strings.size()>1){
                    if (position!=oldClassifySelected){//一级更换
                        strings.set(1,"请选择");
                        if (strings.size()==3){
                            strings.remove(2);
                        }
                    }

                }
                // Re-linking the tabs rebuilds their titles from strings, and selecting tab 1
                // moves straight to the children list.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(1).select();
                // Recorded only after the comparisons above, so the next tap can tell whether the
                // category changed.
                oldClassifySelected = classifySelected;
            }
        });
        childrenBeans = new ArrayList<>();
        // When setSelect ran before creation, childrenBeans did not exist yet, so the preselected
        // category's children are loaded here.
        if (oldClassifySelected != -1) {
            childrenBeans.addAll(classifyBeans.get(oldClassifySelected).getChildren());
        }
        childrenAdapter = new ChildrenAdapter(R.layout.item_address,childrenBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        childrenRecyclerView.setLayoutManager(layoutManager);
        childrenRecyclerView.setAdapter(childrenAdapter);
        childrenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses before reporting, and a callback must be set before any child is
                // tapped; it receives the category index, then the child index.
                childrenSelected = position;
                oldChildrenSelected = childrenSelected;
                childrenAdapter.notifyDataSetChanged();
                dismiss();
                classifyPickerViewCallback.callback(classifySelected,childrenSelected);


            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page scrolls its list to the last picked row, or to the top when nothing
                // has been picked.
                switch (position){
                    case 0:
                        classifyRecyclerView.scrollToPosition(oldClassifySelected != -1 ? oldClassifySelected : 0);
                        break;
                    case 1:
                        childrenRecyclerView.scrollToPosition(oldChildrenSelected != -1 ? oldChildrenSelected : 0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     *
     * @param selected null 表示都没选；两个值时为一级和二级的位置
     */
    public void setSelect(int...selected) {
        // Rebuilds the titles from scratch: null gives a single "请选择" tab, and two indexes give
        // the category name and the child name, e.g. setSelect(2, 0) titles the tabs with category
        // 2 and its child 0.
        strings = new ArrayList<>();
        if (selected == null) {
            strings.add("请选择");
            // The views exist only after onCreate; the first tab is selected because it is the
            // only one left.
            if (isCreate) {
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(0).select();
                classifyAdapter.notifyDataSetChanged();
                childrenAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (selected.length==2 ) {
            strings.add(classifyBeans.get(selected[0]).getName());
            strings.add(classifyBeans.get(selected[0]).getChildren().get(selected[1]).getName());
            if (isCreate) {
                tabLayout.setupWithViewPager(viewPager);
                viewPagerAdapter.notifyDataSetChanged();
                // Here length - 1 is 1, so the children tab is shown.
                tabLayout.getTabAt(selected.length-1).select();

                childrenBeans.clear();
                childrenBeans.addAll(classifyBeans.get(selected[0]).getChildren());
                classifyAdapter.notifyDataSetChanged();
                childrenAdapter.notifyDataSetChanged();
            }

            // Stored even before creation, so onCreate can load this category's children and the
            // page listener can scroll to the child.
            classifySelected = selected[0];
            oldClassifySelected = selected[0];
            oldChildrenSelected = selected[1];
            if (isCreate) {
                childrenRecyclerView.scrollToPosition(oldChildrenSelected!=-1?oldChildrenSelected:0);
            }
        }

    }

    /**
     * Serves the two pre-inflated views by position; each view is its own page key, which is why
     * isViewFromObject compares by identity.
     */
    class TabPageAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view==o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }

    /**
     * Receives the category index followed by the child index.
     */
    public interface ClassifyPickerViewCallback{
        public void callback(int...selected);
    }
}
