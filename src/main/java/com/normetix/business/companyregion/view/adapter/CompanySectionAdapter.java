/*
 * Binds each company section row by setting its name and giving its nested RecyclerView a new
 * vertical LinearLayoutManager and a new inner adapter over the section's entries on every bind.
 * Entry taps go to the listener field as it stands at tap time, so a listener set after binding
 * still receives them.
 */
package com.normetix.business.companyregion.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.business.companyregion.model.ICompanyItem;
import com.normetix.business.companyregion.model.viewmodel.CompanySectionItemViewModel;

import java.util.List;

/**
 * One row per module: its name over a list of its entries, top entries tagged; a tapped entry
 * goes to the OnInnerAdapterItemClickListener.
 */
public class CompanySectionAdapter extends BaseQuickAdapter<ICompanyItem, BaseViewHolder> {
    private OnInnerAdapterItemClickListener onInnerAdapterItemClickListener;

    public interface OnInnerAdapterItemClickListener {
        void onInnerItemClick(CompanyForumContentModel model);
    }

    public CompanySectionAdapter(List<ICompanyItem> data) {
        super(R.layout.item_company_section, data);
    }

    public void setOnInnerAdapterItemClickListener(OnInnerAdapterItemClickListener listener) {
        this.onInnerAdapterItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ICompanyItem item) {
        // Every item is cast to CompanySectionItemViewModel, so the data list may hold only that
        // type.
        CompanySectionItemViewModel section = (CompanySectionItemViewModel) item;
        helper.setText(R.id.txt_section_name, section.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_section);
        // A new layout manager and adapter on each bind replace whatever a recycled row held, so a
        // reused row never shows an earlier section's entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new BaseQuickAdapter<CompanyForumContentModel, BaseViewHolder>(R.layout.item_company_content, section.getList()) {
            @Override
            protected void convert(BaseViewHolder holder, CompanyForumContentModel content) {
                holder.setText(R.id.txt_title, content.getTitle());
                holder.setGone(R.id.txt_top, content.isTop());
                // The listener is read when the click happens, not at bind time, and a null
                // listener means taps do nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (onInnerAdapterItemClickListener != null) {
                        onInnerAdapterItemClickListener.onInnerItemClick(content);
                    }
                });
            }
        });
    }
}
