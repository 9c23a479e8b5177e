/*
 * Shows a caller-filled list of DoctorUserVo entries as RecyclerView rows inflated from
 * item_health_contact, with a picture, a name and a mobile number. It is laid out like
 * ContactAdapter, but it uses a different ImageLoader API that takes the URL, placeholder, error
 * image, target view, a boolean and an effect as positional arguments. A click is passed to a
 * callback typed as MemberAdapter.OnClickListener only when one is set.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavex.utils.image.CircleEffects;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.viewholder.HealthContactViewHolder;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorUserVo;

import java.util.ArrayList;
import java.util.List;

public class HealthContactAdapter extends RecyclerView.Adapter<HealthContactViewHolder> {
    /**
     * Filled directly by callers; the RecyclerView only picks up changes after a notify call.
     */
    public List<DoctorUserVo> memberList = new ArrayList<>();
    private MemberAdapter.OnClickListener onClickListener;
    private String memberType;


    @Override
    public HealthContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_contact, parent, false);
        return new HealthContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HealthContactViewHolder holder, final int position) {
        holder.itemView.setFocusable(true);
        // A null check at click time makes clicks a no-op until setOnClickListener has been
        // called.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener == null)
                return;
            onClickListener.onClick(holder.itemView, position);
        });
        DoctorUserVo doctorUserVo = memberList.get(position);
        // A null entry skips all view updates, so a recycled holder keeps the earlier item's
        // picture and text.
        if (doctorUserVo == null)
            return;
        // default_picture serves as both the placeholder and the error image, so a null or failing
        // picture URL shows the same drawable.
        ImageLoader.build().loadUrl(holder.itemView.getContext(),
                doctorUserVo.getPicUrl(),
                R.drawable.default_picture,
                R.drawable.default_picture,
                holder.mHealthContactPic, false, new CircleEffects());
        // Null or empty fields become an empty string so recycled rows are always overwritten.
        holder.mHealthMemberName.setText(TextUtils.isEmpty(doctorUserVo.getName()) ? "" : doctorUserVo.getName());
        holder.mHealthMemberPhone.setText(TextUtils.isEmpty(doctorUserVo.getMobile()) ? "" : doctorUserVo.getMobile());
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }


    public void setOnClickListener(MemberAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
