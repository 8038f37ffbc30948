/*
 * Drives a three-group expandable picker in which group 0 lists categories, group 1 lists products
 * and every later group lists complaint types. The constructor seeds one header entry per group
 * with a title and a prompt text, and the setters swap in each group's child list and refresh.
 * Each group keeps its own selected child, compared by reference when children are bound, so a
 * selection only shows as checked if it is the same object as one in the current list. Replacing
 * the products clears the product selection and restores its prompt.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewChildFeedbackBinding;
import com.gardania.mymj.databinding.ViewGroupFeedbackBinding;
import com.gardania.mymj.model.Category;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.model.IComplaint;
import com.gardania.mymj.model.Product;
import com.gardania.mymj.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;

public class FeedbackAdapter extends SimpleExpandableAdapter<ComplaintAdapter.Feedback> {
    private ArrayList<Complaint> complaints = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private ArrayList<? extends Product> products = new ArrayList<>();

    /**
     * The three selections are independent; nothing here clears the category or complaint choice
     * when one of the lists changes.
     */
    private IComplaint selectedCategory = null;
    private IComplaint selectedProduct = null;
    private IComplaint selectedComplaint;


    public FeedbackAdapter() {
        init();
    }

    /**
     * Titles and prompts are paired by index, so both arrays must stay the same length, and their
     * length sets the group count, here three.
     */
    private void init() {
        String[] titles = {"产品分类", "产品名称", "反馈类型"};
        String[] tips = {"请选择分类", "请选择产品", "请选择类型"};
        for (int i = 0; i < titles.length; i++) {
            ComplaintAdapter.Feedback f = new ComplaintAdapter.Feedback();
            f.title = titles[i];
            f.type = tips[i];
            getDataList().add(f);
        }
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_group_feedback;
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int viewType) {
        return R.layout.view_child_feedback;
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPositon, boolean isExpanded) {
        ViewGroupFeedbackBinding b = (ViewGroupFeedbackBinding) binding;
        ComplaintAdapter.Feedback feedback = (ComplaintAdapter.Feedback) getGroup(groupPositon);
        b.setItem(feedback);
        // Every header receives the complaint selection, not the selection of its own group.
        b.setSelected(selectedComplaint);
        b.setIsExpand(isExpanded);
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int gPos, int cPos, int viewType, boolean isLast) {
        ViewChildFeedbackBinding b = (ViewChildFeedbackBinding) binding;
        IComplaint c = getChild(gPos, cPos);
        // Reference equality: an equal but distinct object from a reloaded list shows as
        // unselected.
        if (gPos == 0) b.setSelected(c == selectedCategory);
        else if (gPos == 1) b.setSelected(c == selectedProduct);
        else b.setSelected(c == selectedComplaint);
        b.setItem(c);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any group position other than 0 or 1 falls through to the complaint list, both here and
        // in getChild.
        return groupPosition == 0 ? categories.size() : groupPosition == 1 ? products.size() : complaints.size();
    }

    @Override
    public IComplaint getChild(int groupPosition, int childPosition) {
        return groupPosition == 0 ? categories.get(childPosition) : groupPosition == 1 ? products.get(childPosition) : complaints.get(childPosition);
    }

    public ArrayList<Complaint> getComplaints() {
        return complaints;
    }

    public void setComplaints(ArrayList<Complaint> complaints) {
        // Stores the caller's list itself, so later changes to it show up after the next refresh.
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setProducts(ArrayList<? extends Product> products) {
        this.products = products;
        ((ComplaintAdapter.Feedback) getGroup(1)).type = "请选择产品";
        selectedProduct = null;
        notifyDataSetChanged();
    }

    public void setSelectedChild(IComplaint complaint) {
        this.selectedComplaint = complaint;
        notifyDataSetChanged();
    }

    public IComplaint getSelectedComplaint() {
        return selectedComplaint;
    }

    public void setSelectedCategory(IComplaint selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public void setSelectedProduct(IComplaint selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    /**
     * Updates state only, so the caller must refresh the views, unlike setSelectedChild, which
     * refreshes itself.
     */
    public void setSelected(int groupPosition, IComplaint c) {
        if (groupPosition == 0) selectedCategory = c;
        else if (groupPosition == 1) selectedProduct = c;
        else selectedComplaint = c;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public IComplaint getSelectedCategory() {
        return selectedCategory;
    }

    public IComplaint getSelectedProduct() {
        return selectedProduct;
    }
}
