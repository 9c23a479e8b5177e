/*
 * Drives the medical file screens under Robolectric: it builds the list activity and lays out its
 * RecyclerView so that rows exist, then checks the first card's doctor caption. It clicks that
 * card and builds the detail activity from the intent the click recorded. Last, it checks how many
 * sections the detail screen lists.
 */
package com.lorrevik.medical;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorrevik.R;
import com.lorrevik.medical.ui.MedicalFileActivity;
import com.lorrevik.medical.ui.MedicalFileDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicalFileTest {

    /** The tile MEDICAL_FILE opens the list of diagnoses; a card opens the file's detail sections. */
    @Test
    public void listOpensDetail() {
        ActivityController<MedicalFileActivity> list = Robolectric.buildActivity(MedicalFileActivity.class).setup().visible();
        RecyclerView recyclerView = list.get().findViewById(R.id.medical_rl);
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls getChildAt(0) returns null, and the 1920x1080 box leaves room for at least the
        // first card.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1920, 1080);
        assertEquals(5, recyclerView.getAdapter().getItemCount());
        TextView doctor = recyclerView.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("所属医生：张明", doctor.getText().toString());

        recyclerView.getChildAt(0).findViewById(R.id.ll_container).performClick();
        // Robolectric records a started activity without launching it, so the detail screen is
        // built by hand from this intent in the next step, with whatever extras the click put on
        // it.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(MedicalFileDetailActivity.class.getName(), next.getComponent().getClassName());

        MedicalFileDetailActivity detail = Robolectric.buildActivity(MedicalFileDetailActivity.class, next).setup().visible().get();
        RecyclerView sections = detail.findViewById(R.id.medical_rl);
        assertEquals(5, sections.getAdapter().getItemCount());
    }
}
