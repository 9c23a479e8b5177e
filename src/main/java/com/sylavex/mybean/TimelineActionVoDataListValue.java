package com.sylavex.mybean;

import com.sylavex.model.TimelineActionModel;

import java.util.ArrayList;

/**
 * Ordered list of timeline actions; keeps insertion order and allows duplicates.
 */
public class TimelineActionVoDataListValue extends ArrayList<TimelineActionModel> {
}
