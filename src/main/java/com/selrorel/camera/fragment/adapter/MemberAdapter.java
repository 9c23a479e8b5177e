/*
 * Shows family members (FamilyMemberVo) as RecyclerView rows inflated from layout_members_item.
 * Each row shows the name with a relation suffix fixed at construction, and the mobile number. A
 * click passes the row view and its position to the nested OnClickListener, which the other
 * contact adapters also use as their callback type.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MembersViewHolder> {
    public List<FamilyMemberVo> memberList = new ArrayList<>();
    private OnClickListener onClickListener;
    private String memberType;

    /**
     * Only the exact string "family" picks the relative suffix; any other value, including null,
     * picks the doctor suffix.
     */
    public MemberAdapter(String member_type) {
        if ("family".equals(member_type)) {
            memberType = "（亲友）";
        } else {
            memberType = "（医生）";
        }
    }

    @Override
    public MembersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_members_item, viewGroup, false);
        return new MembersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MembersViewHolder membersViewHolder, int position) {
        membersViewHolder.itemView.setFocusable(true);
        membersViewHolder.itemView.setOnClickListener(v -> {
            // The callback is invoked without a null check, so a listener must be set before the
            // user can click a row.
            onClickListener.onClick(membersViewHolder.itemView, position);
        });

        FamilyMemberVo familyVo = memberList.get(position);
        // A null entry leaves the recycled row showing the previous item's text.
        if (familyVo == null) return;
        // The suffix is added only to a non-empty name: name "X" with type "family" gives "X（亲友）",
        // while an empty name gives "" with no suffix.
        membersViewHolder.memberName.setText(TextUtils.isEmpty(familyVo.getName()) ? "" : familyVo.getName() + memberType);
        membersViewHolder.memberPhone.setText(TextUtils.isEmpty(familyVo.getMobile()) ? "" : familyVo.getMobile());

    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public list has been replaced with null.
        return memberList == null ? 0 : memberList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
