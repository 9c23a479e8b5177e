/*
 * Shows a caller-filled list of FamilyMemberVo entries as RecyclerView rows inflated from
 * item_contact, each with a circular-effect avatar, a name and a mobile number. Callers write
 * memberList directly and register a callback typed as MemberAdapter.OnClickListener. A click on a
 * row passes the row view and its bound position to that callback.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.viewholder.ContactViewHolder;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.CircleEffects;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    /**
     * Callers fill this list directly; getItemCount reads its size, so callers must call a
     * RecyclerView notify method after changing it or the list will not redraw.
     */
    public List<FamilyMemberVo> memberList = new ArrayList<>();
    private MemberAdapter.OnClickListener onClickListener;

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact,parent,false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder,final int position) {
        holder.itemView.setFocusable(true);
        // The listener field is read when the click happens, not at bind time, so a listener set
        // after binding still gets clicks; the position passed is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener == null) return;
            onClickListener.onClick(holder.itemView,position);
        });
        FamilyMemberVo familyVo = memberList.get(position);
        // A null entry returns after the click handler is set, so the row keeps the avatar and
        // text from whichever item the recycled holder showed before.
        if (familyVo == null) return;
        // Placeholder and error both use default_picture, so a missing, loading or failing avatar
        // URL all show the same drawable.
        ImageLoader.build().loadUrl(holder.itemView.getContext(), familyVo.getAvatarUrl())
                .setPlaceholderImgRes(R.drawable.default_picture)
                .setErrorImgRes(R.drawable.default_picture)
                .addEffects(new CircleEffects())
                .into(holder.mContactPic);
        // Null or empty values are written as an empty string so a recycled row never keeps the
        // previous item's text.
        holder.memberName.setText(TextUtils.isEmpty(familyVo.getName()) ? "" : familyVo.getName());
        holder.memberPhone.setText(TextUtils.isEmpty(familyVo.getMobile()) ? "" : familyVo.getMobile());
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public void setOnClickListener(MemberAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



    public interface OnClickListener{
        void onClick(View view, int position);
    }
}
