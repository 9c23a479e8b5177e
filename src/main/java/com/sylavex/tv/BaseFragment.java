package com.sylavex.tv;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment base: lifecycle events go to Rx subscriptions (bindToLifecycle / bindUntilEvent).
 */
public class BaseFragment extends RxFragment {
}
