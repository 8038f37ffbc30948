/*
 * Builds an expandable list with one group, a Feedback header titled "投诉类型", whose children are
 * the complaints list. Choosing a child with setSelectedChild stores it and writes its name into
 * the header's type text. Every bind then shows the selection on both the header and the matching
 * child. Child lookups ignore the group position, so any group would list the same complaints.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewChildFeedbackBinding;
import com.gardania.mymj.databinding.ViewGroupFeedbackBinding;
import com.gardania.mymj.model.Complaint;
import com.gardania.mymj.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;

public class ComplaintAdapter extends SimpleExpandableAdapter<ComplaintAdapter.Feedback> {
    /**
     * Model for the group header: a fixed label plus the text of the currently chosen type.
     */
    public static class Feedback {
        public String title;
        public String type;
    }

    /**
     * Null until setSelectedChild runs, so the header binding receives null at first.
     */
    private Complaint selectedChild;
    private ArrayList<Complaint> complaints = new ArrayList<>();

    public ComplaintAdapter() {
        init();
    }

    private void init() {
        Feedback f = new Feedback();
        f.title = "投诉类型";
        // Placeholder text shown until a complaint is chosen.
        f.type = "请选择分类";
        getDataList().add(f);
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
        Feedback feedback = (Feedback) getGroup(groupPositon);
        b.setIsExpand(isExpanded);
        b.setItem(feedback);
        b.setSelected(selectedChild);
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int gPos, int cPos, int viewType, boolean isLast) {
        ViewChildFeedbackBinding b = (ViewChildFeedbackBinding) binding;
        Complaint c = getChild(gPos, cPos);
        // Identity comparison. After setComplaints supplies new objects, an earlier selection no
        // longer matches any child.
        b.setSelected(c == selectedChild);
        b.setItem(c);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports the same child count, whatever groupPosition is.
        return complaints.size();
    }

    @Override
    public Complaint getChild(int groupPosition, int childPosition) {
        return complaints.get(childPosition);
    }

    public ArrayList<Complaint> getComplaints() {
        return complaints;
    }

    public void setComplaints(ArrayList<Complaint> complaints) {
        // Keeps the caller's list itself, so later changes to it show up here and through
        // getComplaints.
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    public void setSelectedChild(Complaint complaint) {
        this.selectedChild = complaint;
        Feedback feedback = (Feedback) getGroup(0);
        // complaint must be non-null because its name is read. Group 0 always exists because init
        // added it.
        feedback.type = complaint.getName();
        notifyDataSetChanged();
    }

    public Complaint getSelected() {
        return selectedChild;
    }
}
