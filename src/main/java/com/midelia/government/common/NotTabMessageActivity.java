/*
 * Shows one paged list screen whose background, title, list fragment and result routing are all
 * decided by a single presenter, chosen in createPresenter by matching the model extra against the
 * numeric strings in Mode. onCreate creates that presenter first, then adds its fragment under TAG
 * or reuses the one the fragment manager restored, and wires a switch (hidden at first) whose
 * changes go to the presenter. Three paths reload the list through the shared fragment field: a
 * USER_CHANGE event, an ActivitiesRegistrationPeriodEvent of type 2, and an activity result that a
 * details handler reports as true. EventBus registration spans onCreate to onDestroy.
 */
package com.midelia.government.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringDef;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.activies.event.ActivitiesRegistrationPeriodEvent;
import com.midelia.government.activies.presenter.nottab.ActivitiesDynamicSettingsMessageActivityPresenter2;
import com.midelia.government.common.contract.NotTabMessageActivityContract;
import com.midelia.government.common.presenter.nottab.ActivitiesDynamicSettingsMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.ActivitiesGoodsDynamicSettingsMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.ActivitiesPersonalAndTeamDynamicSettingsMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.ApartmentRentalInfoActivityPresenter;
import com.midelia.government.common.presenter.nottab.ApplicationProcessActivityPresenter;
import com.midelia.government.common.presenter.nottab.AppointmentImageTextTypeActivityPresenter;
import com.midelia.government.common.presenter.nottab.AppointmentTypeActivityPresenter;
import com.midelia.government.common.presenter.nottab.AttractionsActivityPresenter;
import com.midelia.government.common.presenter.nottab.BathFullTimeActivityPresenter;
import com.midelia.government.common.presenter.nottab.BusinessAndWebsiteActivityPresenter;
import com.midelia.government.common.presenter.nottab.CateActivityPresenter;
import com.midelia.government.common.presenter.nottab.CivilAdministrationReliefActivityPresenter;
import com.midelia.government.common.presenter.nottab.CommunityActivitiesActivityPresenter;
import com.midelia.government.common.presenter.nottab.CommunityCharacteristicsActivityPresenter;
import com.midelia.government.common.presenter.nottab.CommunityDynamicActivityPresenter;
import com.midelia.government.common.presenter.nottab.CultureOfHealthActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsBallotBoxActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsChamberActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsIssuesTheProcessActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsMapImageTextMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsMapMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.DynamicSettingsNoticeBoardActivityPresenter;
import com.midelia.government.common.presenter.nottab.EffectivenessOfSupervisionActivityPresenter;
import com.midelia.government.common.presenter.nottab.EntranceGuidanceActivityPresenter;
import com.midelia.government.common.presenter.nottab.FamilyPlanningActivityPresenter;
import com.midelia.government.common.presenter.nottab.GoodNewsActivityPresenter;
import com.midelia.government.common.presenter.nottab.GroupProfileActivityPresenter;
import com.midelia.government.common.presenter.nottab.GuidanceActivityPresenter;
import com.midelia.government.common.presenter.nottab.GuideToLifeServicesActivityPresenter;
import com.midelia.government.common.presenter.nottab.HandleAffairsGuideActivityPresenter;
import com.midelia.government.common.presenter.nottab.HeartCommunicationActivityPresenter;
import com.midelia.government.common.presenter.nottab.HelpageAssistiveActivityPresenter;
import com.midelia.government.common.presenter.nottab.HonorToShowActivityPresenter;
import com.midelia.government.common.presenter.nottab.HotPartyActivityPresenter;
import com.midelia.government.common.presenter.nottab.HouseMediatorInfoActivityPresenter;
import com.midelia.government.common.presenter.nottab.HumanLandscapeActivityPresenter;
import com.midelia.government.common.presenter.nottab.ImageTextAnswerMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.ImageTextDynamicSettingsMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.ImageTextVoteActivitiesMessageActivityPresenter;
import com.midelia.government.common.presenter.nottab.IndexDeterminationAndTheApplicationMaterialsActivityPresenter;
import com.midelia.government.common.presenter.nottab.InstitutionsToIntroduceActivityPresenter;
import com.midelia.government.common.presenter.nottab.LaborAndSocialSecurityActivityPresenter;
import com.midelia.government.common.presenter.nottab.LaiSuiRegistrationActivityPresenter;
import com.midelia.government.common.presenter.nottab.LatestNewsActivityPresenter;
import com.midelia.government.common.presenter.nottab.LeadershipEmailActivityPresenter;
import com.midelia.government.common.presenter.nottab.LegalServicesActivityPresenter;
import com.midelia.government.common.presenter.nottab.LifeBetweenActivityPresenter;
import com.midelia.government.common.presenter.nottab.NearTheFoodActivityPresenter;
import com.midelia.government.common.presenter.nottab.NeighborhoodCommitteeInformationActivityPresenter;
import com.midelia.government.common.presenter.nottab.NeighbourhoodWatchActivityPresenter;
import com.midelia.government.common.presenter.nottab.NewsOfTheIntegrityActivityPresenter;
import com.midelia.government.common.presenter.nottab.OnlineEducationActivityPresenter;
import com.midelia.government.common.presenter.nottab.OpenGovernmentActivityPresenter;
import com.midelia.government.common.presenter.nottab.OrganizationRelationshipTransferActivityPresenter;
import com.midelia.government.common.presenter.nottab.PartTimeJobActivityPresenter;
import com.midelia.government.common.presenter.nottab.PoliciesAndRegulationsActivityPresenter;
import com.midelia.government.common.presenter.nottab.PublicFiguresActivityPresenter;
import com.midelia.government.common.presenter.nottab.PublicHealthActivityPresenter;
import com.midelia.government.common.presenter.nottab.PublicOpinionOfThePeopleActivityPresenter;
import com.midelia.government.common.presenter.nottab.PublicWelfareActivitiesActivityPresenter;
import com.midelia.government.common.presenter.nottab.PublicWelfareFundActivityPresenter;
import com.midelia.government.common.presenter.nottab.RecruitmentInfoActivityPresenter;
import com.midelia.government.common.presenter.nottab.RentalHousingActivityPresenter;
import com.midelia.government.common.presenter.nottab.ReviewOfPastActivitiesActivityPresenter;
import com.midelia.government.common.presenter.nottab.SafetyKnowledgeActivityPresenter;
import com.midelia.government.common.presenter.nottab.SecondHandGoodsMallActivityPresenter;
import com.midelia.government.common.presenter.nottab.SocialWelfareActivityPresenter;
import com.midelia.government.common.presenter.nottab.SolicitationOfSurveyResultsActivityPresenter;
import com.midelia.government.common.presenter.nottab.StreetMienActivityPresenter;
import com.midelia.government.common.presenter.nottab.TheComprehensiveControlActivityPresenter;
import com.midelia.government.common.presenter.nottab.TheHomeOfTheVolunteersActivityPresenter;
import com.midelia.government.common.presenter.nottab.TheIndexSystemAndScoreActivityPresenter;
import com.midelia.government.common.presenter.nottab.TheMassCultureActivityPresenter;
import com.midelia.government.common.presenter.nottab.ThePartyActivitiesActivityPresenter;
import com.midelia.government.common.presenter.nottab.TheRentActivityPresenter;
import com.midelia.government.common.presenter.nottab.TouristAttractionActivityPresenter;
import com.midelia.government.common.presenter.nottab.VideoDynamicSettingsMessageActivityPresenter;
import com.midelia.government.questionnaire.v2.presenter.QuestionnaireDynamicSettingsMessageActivityPresenter;
import com.midelia.lib.base.utils.LogUtils;

import helper.OnResultCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Opened through the router as well as through the open methods. Either way, the intent's
 * extra_key_model picks the presenter.
 */
@Route(path = "/module_message/activity/not_tab_message")
public class NotTabMessageActivity extends BaseActivity implements NotTabMessageActivityContract.View {
    /**
     * Tag for the list fragment, so onCreate can find a fragment the fragment manager restored
     * instead of adding a second one on top of it.
     */
    private static final String TAG = "NotTabMessageActivity";
    /**
     * Root layout; the presenter sets its background from the launching intent in onCreate.
     */
    private RelativeLayout rlRoot;
    /**
     * Both the text and the background of this title come from the presenter.
     */
    private TextView tvTitle;
    /**
     * Its parent view is the click target that toggles it and also the view that
     * setStatusVisibility shows or hides.
     */
    private Switch switchEffective;
    /**
     * Label whose text and left or right alignment follow the switch state through the change
     * listener set in onCreate.
     */
    private TextView tvSwitchText;
    /**
     * Set in onCreate, whether the fragment is added here or restored by the fragment manager. The
     * reload handlers call it directly.
     */
    private AbstractLoadMoreListFragment fragment;

    /**
     * Starts the screen without a model extra, so createPresenter ends in its default branch.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NotTabMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * The model goes under extra_key_model, the key createPresenter reads. FLAG_ACTIVITY_NEW_TASK
     * lets a context that is not an Activity, such as an application context, start the screen.
     */
    public static void open(Context context, @Mode String model) {
        Intent intent = new Intent(context, NotTabMessageActivity.class);
        intent.putExtra("extra_key_model", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout that onCreate searches for rl_root, tv_title, switch_effective and
     * tv_switch_text, and that holds fl_container, where the list fragment is added.
     */
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_not_tab_message);
    }

    /**
     * Cached presenter. createPresenter fills it on the first call and returns the same instance
     * afterwards. The switch listener and onActivityResult read it to decide behaviour.
     */
    private NotTabMessageActivityContract.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here until onDestroy the two @Subscriber methods below can be invoked and reload
        // the list.
        EventBus.getDefault().register(this);

        // The views are looked up before the presenter is created, since the presenter block below
        // writes to rlRoot and tvTitle right away.
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        switchEffective = (Switch) findViewById(R.id.switch_effective);
        tvSwitchText = (TextView) findViewById(R.id.tv_switch_text);

        // The presenter must exist before anything that follows, because background, title,
        // fragment and switch handling all come from it.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The intent is passed through so each presenter can read its own extras when choosing
            // the background and title.
            mPresenter.setBgImg(getIntent(), rlRoot);
            tvTitle.setText(mPresenter.getTitle(getIntent()));
            // getTitleBgRes takes no intent, so the title background depends only on which
            // presenter was chosen.
            tvTitle.setBackgroundResource(mPresenter.getTitleBgRes());

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // After a configuration change or process restore, the fragment manager re-attaches
            // the fragment added earlier under TAG. Looking it up first keeps a second copy from
            // being stacked in fl_container.
            Fragment fragment1 = supportFragmentManager.findFragmentByTag(TAG);
            if (fragment1 == null) {
                // First creation: the presenter builds the list fragment from the intent, and
                // commit schedules the add rather than running it at once.
                fragment = mPresenter.getFragment(getIntent());
                supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment, TAG).commit();
            } else {
                // The cast holds because the only fragment this class adds under TAG is the one
                // from getFragment. The field is set on both paths because the reload handlers
                // call it directly.
                fragment = (AbstractLoadMoreListFragment) fragment1;
            }

            // The same LayoutParams object is edited in place on every toggle, so a rule added on
            // an earlier toggle stays until it is removed.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSwitchText.getLayoutParams();
            switchEffective.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The presenter is told first, then the label changes: the checked text marks
                    // the item as in effect and the unchecked text marks it as expired.
                    mPresenter.onCheckedChanged(isChecked);
                    if(isChecked) {
                        tvSwitchText.setText("生效中");
                        // CENTER_VERTICAL is added on both branches; adding a rule that is already
                        // present leaves it as it was.
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        // The opposite rule has to be removed. With both ALIGN_PARENT_LEFT and
                        // ALIGN_PARENT_RIGHT set, RelativeLayout would stretch the label between
                        // both edges instead of pinning it to one side.
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }else {
                        tvSwitchText.setText("已失效");
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        // Mirror of the checked branch: the left rule left by an earlier toggle is
                        // cleared and the label is pinned to the right edge.
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                }
            });
            ((View)switchEffective.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere in the container flips the switch, and setChecked then runs
                    // the change listener above, so presenter and label stay in step.
                    switchEffective.setChecked(!switchEffective.isChecked());
                }
            });
            // Runs after the listener is attached so that a change made here reaches the
            // presenter. CompoundButton calls the listener only when the state actually changes,
            // so if the layout already starts checked, the presenter is not notified at this
            // point.
            switchEffective.setChecked(true);

            // The switch container starts hidden. setStatusVisibility is part of the View
            // contract, so code holding this view through that contract can show it again.
            setStatusVisibility(false);
        }
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo myTvBoxUserVo) {
        fragment.loadFirstData(true);
    }

    @Subscriber
    public void onEvent(ActivitiesRegistrationPeriodEvent event) {
        // Only events whose type is 2 reload the list; any other type is ignored by this screen.
        if(2 == event.getType()) {
            otherLogin(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs all three values at error level; when the result has no intent, data prints as
        // null.
        LogUtils.e("requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
        // Shared by all three branches below. The list is reloaded only when the handler passes
        // true, and what counts as true is decided inside each handleChooseOnResult.
        OnResultCallback<Boolean> onResultCallback = new OnResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if(aBoolean) {
                    otherLogin(null);
                }
            }
        };
        // The handler is picked by the presenter's runtime class. instanceof also matches
        // subclasses, so a presenter extending one of these four takes this branch. For example, a
        // screen opened with DYNAMIC_SETTINGS_APPOINTMENT ("122") gets
        // AppointmentTypeActivityPresenter, and its results go to AppointmentTypeDetailsActivity.
        if(mPresenter instanceof AppointmentTypeActivityPresenter
                || mPresenter instanceof ActivitiesDynamicSettingsMessageActivityPresenter
                || mPresenter instanceof ActivitiesDynamicSettingsMessageActivityPresenter2
                || mPresenter instanceof ImageTextVoteActivitiesMessageActivityPresenter) {
            AppointmentTypeDetailsActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        }else if(mPresenter instanceof DynamicSettingsIssuesTheProcessActivityPresenter) {
            // Reached by screens opened with DYNAMIC_SETTINGS_ISSUES_THE_PROCESS ("146"), whose
            // presenter is DynamicSettingsIssuesTheProcessActivityPresenter.
            IssuesTheProcessActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        }else {
            // Every other presenter, including the one the default branch builds, falls back to
            // MessageDetailsActivity's handler.
            MessageDetailsActivity.handleChooseOnResult(requestCode, resultCode, data, onResultCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy ends event delivery, so neither subscriber can
        // reach the fragment field after this point.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public NotTabMessageActivityContract.Presenter createPresenter() {
        // Returning the cached instance means repeated calls never build a second presenter or
        // lose the first one's state.
        if (mPresenter != null) {
            return mPresenter;
        }
        String model = getIntent().getStringExtra("extra_key_model");
        // open(Context) and a route without a model leave the extra null; like a value that
        // matches no case, it gets the POLICIES_AND_REGULATIONS presenter through the default
        // branch.
        switch (model == null ? "" : model) {
            // Each case compares strings with equals. A model of "059" or " 59" therefore does not
            // match APPLICATION_PROCESS ("59") and reaches the default branch instead.
            case Mode.APPLICATION_PROCESS:
                mPresenter = new ApplicationProcessActivityPresenter(this);
                break;
            case Mode.THE_INDEX_SYSTEM_AND_SCORE:
                mPresenter = new TheIndexSystemAndScoreActivityPresenter(this);
                break;
            case Mode.POVERTY_DETERMINATION_APPLICATION_MATERIALS:
                mPresenter = new IndexDeterminationAndTheApplicationMaterialsActivityPresenter(this);
                break;
            case Mode.BUSINESS_AND_WEBSITE:
                mPresenter = new BusinessAndWebsiteActivityPresenter(this);
                break;
            case Mode.THE_RENT:
                mPresenter = new TheRentActivityPresenter(this);
                break;
            case Mode.RENTAL_HOUSING:
                mPresenter = new RentalHousingActivityPresenter(this);
                break;
            case Mode.HOUSE_MEDIATOR_INFO:
                mPresenter = new HouseMediatorInfoActivityPresenter(this);
                break;
            case Mode.ONLINE_EDUCATION:
                mPresenter = new OnlineEducationActivityPresenter(this);
                break;
            case Mode.BATH_FULL_TIME:
                mPresenter = new BathFullTimeActivityPresenter(this);
                break;
            case Mode.ENTRANCE_GUIDANCE:
                mPresenter = new EntranceGuidanceActivityPresenter(this);
                break;
            case Mode.PART_TIME_JOB:
                mPresenter = new PartTimeJobActivityPresenter(this);
                break;
            case Mode.GUIDE_TO_LIFE_SERVICES:
                mPresenter = new GuideToLifeServicesActivityPresenter(this);
                break;
            case Mode.SECOND_HAND_GOODS_MALL:
                mPresenter = new SecondHandGoodsMallActivityPresenter(this);
                break;
            case Mode.NEAR_THE_FOOD:
                mPresenter = new NearTheFoodActivityPresenter(this);
                break;
            case Mode.ATTRACTIONS:
                mPresenter = new AttractionsActivityPresenter(this);
                break;
            case Mode.NEIGHBOURHOOD_WATCH:
                mPresenter = new NeighbourhoodWatchActivityPresenter(this);
                break;
            case Mode.PUBLIC_WELFARE_ACTIVITIES:
                mPresenter = new PublicWelfareActivitiesActivityPresenter(this);
                break;
            case Mode.THE_HOME_OF_THE_VOLUNTEERS:
                mPresenter = new TheHomeOfTheVolunteersActivityPresenter(this);
                break;
            case Mode.REVIEW_OF_PAST_ACTIVITIES:
                mPresenter = new ReviewOfPastActivitiesActivityPresenter(this);
                break;
            case Mode.GOOD_NEWS:
                mPresenter = new GoodNewsActivityPresenter(this);
                break;
            case Mode.PUBLIC_WELFARE_FUND:
                mPresenter = new PublicWelfareFundActivityPresenter(this);
                break;
            case Mode.PUBLIC_FIGURES:
                mPresenter = new PublicFiguresActivityPresenter(this);
                break;
            case Mode.SOCIAL_WELFARE:
                mPresenter = new SocialWelfareActivityPresenter(this);
                break;
            case Mode.THE_COMPREHENSIVE_CONTROL:
                mPresenter = new TheComprehensiveControlActivityPresenter(this);
                break;
            case Mode.LEGAL_SERVICES:
                mPresenter = new LegalServicesActivityPresenter(this);
                break;
            case Mode.PUBLIC_HEALTH:
                mPresenter = new PublicHealthActivityPresenter(this);
                break;
            case Mode.CULTURE_OF_HEALTH:
                mPresenter = new CultureOfHealthActivityPresenter(this);
                break;
            case Mode.CIVIL_ADMINISTRATION_RELIEF:
                mPresenter = new CivilAdministrationReliefActivityPresenter(this);
                break;
            case Mode.FAMILY_PLANNING:
                mPresenter = new FamilyPlanningActivityPresenter(this);
                break;
            case Mode.LABOR_AND_SOCIAL_SECURITY:
                mPresenter = new LaborAndSocialSecurityActivityPresenter(this);
                break;
            case Mode.HELPAGE_ASSISTIVE:
                mPresenter = new HelpageAssistiveActivityPresenter(this);
                break;
            case Mode.NEIGHBORHOOD_COMMITTEE_INFORMATION:
                mPresenter = new NeighborhoodCommitteeInformationActivityPresenter(this);
                break;
            case Mode.LATEST_NEWS:
                mPresenter = new LatestNewsActivityPresenter(this);
                break;
            case Mode.NEWS_OF_THE_INTEGRITY:
                mPresenter = new NewsOfTheIntegrityActivityPresenter(this);
                break;
            case Mode.THE_MASS_CULTURE:
                mPresenter = new TheMassCultureActivityPresenter(this);
                break;
            case Mode.OPEN_GOVERNMENT:
                mPresenter = new OpenGovernmentActivityPresenter(this);
                break;
            case Mode.PUBLIC_OPINION_OF_THE_PEOPLE:
                mPresenter = new PublicOpinionOfThePeopleActivityPresenter(this);
                break;
            case Mode.SOLICITATION_OF_SURVEY_RESULTS:
                mPresenter = new SolicitationOfSurveyResultsActivityPresenter(this);
                break;
            case Mode.LEADERSHIP_EMAIL:
                mPresenter = new LeadershipEmailActivityPresenter(this);
                break;
            case Mode.HANDLE_AFFAIRS_GUIDE:
                mPresenter = new HandleAffairsGuideActivityPresenter(this);
                break;
            case Mode.EFFECTIVENESS_OF_SUPERVISION:
                mPresenter = new EffectivenessOfSupervisionActivityPresenter(this);
                break;
            case Mode.INSTITUTIONS_TO_INTRODUCE:
                mPresenter = new InstitutionsToIntroduceActivityPresenter(this);
                break;
            case Mode.COMMUNITY_ACTIVITIES:
                mPresenter = new CommunityActivitiesActivityPresenter(this);
                break;
            case Mode.COMMUNITY_CHARACTERISTICS:
                mPresenter = new CommunityCharacteristicsActivityPresenter(this);
                break;
            case Mode.COMMUNITY_DYNAMIC:
                mPresenter = new CommunityDynamicActivityPresenter(this);
                break;
            case Mode.DYNAMIC:
                mPresenter = new DynamicActivityPresenter(this);
                break;
            case Mode.THE_PARTY_ACTIVITIES:
                mPresenter = new ThePartyActivitiesActivityPresenter(this);
                break;
            case Mode.LIFE_BETWEEN:
                mPresenter = new LifeBetweenActivityPresenter(this);
                break;
            case Mode.HEART_COMMUNICATION:
                mPresenter = new HeartCommunicationActivityPresenter(this);
                break;
            case Mode.HONOR_TO_SHOW:
                mPresenter = new HonorToShowActivityPresenter(this);
                break;
            case Mode.HOT_PARTY:
                mPresenter = new HotPartyActivityPresenter(this);
                break;
            case Mode.GROUP_PROFILE:
                mPresenter = new GroupProfileActivityPresenter(this);
                break;
            case Mode.ORGANIZATION_RELATIONSHIP_TRANSFER:
                mPresenter = new OrganizationRelationshipTransferActivityPresenter(this);
                break;
            case Mode.GUIDANCE:
                mPresenter = new GuidanceActivityPresenter(this);
                break;
            case Mode.CATE:
                mPresenter = new CateActivityPresenter(this);
                break;
            case Mode.HUMAN_LANDSCAPE:
                mPresenter = new HumanLandscapeActivityPresenter(this);
                break;
            case Mode.TOURIST_ATTRACTION:
                mPresenter = new TouristAttractionActivityPresenter(this);
                break;
            case Mode.APARTMENT_RENTAL_INFO:
                mPresenter = new ApartmentRentalInfoActivityPresenter(this);
                break;
            case Mode.LAI_SUI_REGISTRATION:
                mPresenter = new LaiSuiRegistrationActivityPresenter(this);
                break;
            case Mode.RECRUITMENT_INFO:
                mPresenter = new RecruitmentInfoActivityPresenter(this);
                break;
            case Mode.SAFETY_KNOWLEDGE:
                mPresenter = new SafetyKnowledgeActivityPresenter(this);
                break;
            case Mode.STREET_MIEN:
                mPresenter = new StreetMienActivityPresenter(this);
                break;

            // Closely named modes map to different presenters; the string value, not the
            // constant's name, picks the case. APPOINTMENT ("122") and APPOINTMENT_2 ("149") build
            // different presenters.
            case Mode.DYNAMIC_SETTINGS_APPOINTMENT:
                mPresenter = new AppointmentTypeActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_APPOINTMENT_2:
                mPresenter = new AppointmentImageTextTypeActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_IMAGE_TEXT:
                mPresenter = new DynamicSettingsMessageActivityPresenter(this);
                break;

            // The switch does not consult the @Mode list. Any string equal to a case label selects
            // that presenter, whether or not the constant appears in the list.
            case Mode.DYNAMIC_SETTINGS_LOCATION:
                mPresenter = new DynamicSettingsMapMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_LOCATION_IMAGE_TEXT:
                mPresenter = new DynamicSettingsMapImageTextMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_VIDEO:
                mPresenter = new VideoDynamicSettingsMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_IMAGE_TEXT_VOTE:
                mPresenter = new ImageTextDynamicSettingsMessageActivityPresenter(this);
                break;
            // ACTIVITIES ("137") and ACTIVITIES_2 ("156") build separate presenters, and both are
            // among the four that onActivityResult sends to AppointmentTypeDetailsActivity.
            case Mode.DYNAMIC_SETTINGS_ACTIVITIES:
                mPresenter = new ActivitiesDynamicSettingsMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_ACTIVITIES_2:
                mPresenter = new ActivitiesDynamicSettingsMessageActivityPresenter2(this);
                break;
            case Mode.DYNAMIC_SETTINGS_ACTIVITIES_GOODS_SIGN_UP:
                mPresenter = new ActivitiesGoodsDynamicSettingsMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_ACTIVITIES_SIGN_UP:
                mPresenter = new ActivitiesPersonalAndTeamDynamicSettingsMessageActivityPresenter(this);
                break;
            // VOTING_SETTINGS ("139") selects the ballot-box presenter, so the constant's name and
            // the presenter's name do not line up here.
            case Mode.VOTING_SETTINGS:
                mPresenter = new DynamicSettingsBallotBoxActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_ISSUES_THE_PROCESS:
                // Choosing this presenter also sends this screen's activity results to
                // IssuesTheProcessActivity's handler.
                mPresenter = new DynamicSettingsIssuesTheProcessActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_CHAMBER:
                mPresenter = new DynamicSettingsChamberActivityPresenter(this);
                break;
            case Mode.DYNAMIC_NOTICE_BOARD:
                mPresenter = new DynamicSettingsNoticeBoardActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_IMAGE_TEXT_VOTE_ACTIVITIES:
                // This presenter ("153") is one of the four whose results go to
                // AppointmentTypeDetailsActivity. IMAGE_TEXT_VOTE ("125") above builds a presenter
                // that is not among the four names checked there, so its results take the
                // MessageDetailsActivity path.
                mPresenter = new ImageTextVoteActivitiesMessageActivityPresenter(this);
                break;
            case Mode.DYNAMIC_SETTINGS_IMAGE_TEXT_ANSWER:
                mPresenter = new ImageTextAnswerMessageActivityPresenter(this);
                break;
            case Mode.QUESTIONNAIRE_DYNAMIC_SETTINGS_MESSAGE:
                // This presenter comes from the questionnaire package but is built the same way,
                // with this activity passed in as its view.
                mPresenter = new QuestionnaireDynamicSettingsMessageActivityPresenter(this);
                break;
            // An explicit "58" and every unmatched or absent model produce the same presenter, so
            // these two branches give identical screens.
            case Mode.POLICIES_AND_REGULATIONS:
                mPresenter = new PoliciesAndRegulationsActivityPresenter(this);
                break;
            default:
                mPresenter = new PoliciesAndRegulationsActivityPresenter(this);
                break;
        }
        // Never null: every branch, the default included, assigns a newly built presenter.
        return mPresenter;
    }

    @Override
    public void setStatusVisibility(boolean visibility) {
        ((View)switchEffective.getParent()).setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @StringDef({
            Mode.POLICIES_AND_REGULATIONS,
            Mode.APPLICATION_PROCESS,
            Mode.THE_RENT,
            Mode.POVERTY_DETERMINATION_APPLICATION_MATERIALS,
            Mode.BUSINESS_AND_WEBSITE,
            Mode.THE_INDEX_SYSTEM_AND_SCORE,
            Mode.RENTAL_HOUSING,
            Mode.HOUSE_MEDIATOR_INFO,
            Mode.ONLINE_EDUCATION,
            Mode.BATH_FULL_TIME,
            Mode.ENTRANCE_GUIDANCE,
            Mode.PART_TIME_JOB,
            Mode.GUIDE_TO_LIFE_SERVICES,
            Mode.SECOND_HAND_GOODS_MALL,
            Mode.NEAR_THE_FOOD,
            Mode.ATTRACTIONS,
            Mode.NEIGHBOURHOOD_WATCH,
            Mode.PUBLIC_WELFARE_ACTIVITIES,
            Mode.THE_HOME_OF_THE_VOLUNTEERS,
            Mode.REVIEW_OF_PAST_ACTIVITIES,
            Mode.GOOD_NEWS,
            Mode.PUBLIC_WELFARE_FUND,
            Mode.PUBLIC_FIGURES,
            Mode.SOCIAL_WELFARE,
            Mode.THE_COMPREHENSIVE_CONTROL,
            Mode.LEGAL_SERVICES,
            Mode.SOCIAL_WELFARE,
            Mode.PUBLIC_HEALTH,
            Mode.CULTURE_OF_HEALTH,
            Mode.CIVIL_ADMINISTRATION_RELIEF,
            Mode.FAMILY_PLANNING,
            Mode.LABOR_AND_SOCIAL_SECURITY,
            Mode.HELPAGE_ASSISTIVE,
            Mode.NEIGHBORHOOD_COMMITTEE_INFORMATION,
            Mode.LATEST_NEWS,
            Mode.NEWS_OF_THE_INTEGRITY,
            Mode.THE_MASS_CULTURE,
            Mode.OPEN_GOVERNMENT,
            Mode.PUBLIC_OPINION_OF_THE_PEOPLE,
            Mode.SOLICITATION_OF_SURVEY_RESULTS,
            Mode.LEADERSHIP_EMAIL,
            Mode.HANDLE_AFFAIRS_GUIDE,
            Mode.EFFECTIVENESS_OF_SUPERVISION,
            Mode.INSTITUTIONS_TO_INTRODUCE,
            Mode.COMMUNITY_ACTIVITIES,
            Mode.COMMUNITY_CHARACTERISTICS,
            Mode.COMMUNITY_DYNAMIC,
            Mode.DYNAMIC,
            Mode.THE_PARTY_ACTIVITIES,
            Mode.LIFE_BETWEEN,
            Mode.HEART_COMMUNICATION,
            Mode.HONOR_TO_SHOW,
            Mode.HOT_PARTY,
            Mode.GROUP_PROFILE,
            Mode.ORGANIZATION_RELATIONSHIP_TRANSFER,
            Mode.GUIDANCE,
            Mode.CATE,
            Mode.HUMAN_LANDSCAPE,
            Mode.TOURIST_ATTRACTION,
            Mode.APARTMENT_RENTAL_INFO,
            Mode.LAI_SUI_REGISTRATION,
            Mode.RECRUITMENT_INFO,
            Mode.SAFETY_KNOWLEDGE,
            Mode.STREET_MIEN,

            Mode.DYNAMIC_SETTINGS_APPOINTMENT,
            Mode.DYNAMIC_SETTINGS_APPOINTMENT_2,
            Mode.DYNAMIC_SETTINGS_IMAGE_TEXT,
            Mode.DYNAMIC_SETTINGS_ACTIVITIES_2,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {
        // Numeric strings compared with String.equals against the extra, never parsed as numbers.
        // Every value used as a case label in createPresenter must be unique, since duplicate
        // string case labels do not compile.
        String DYNAMIC_SETTINGS_APPOINTMENT = "122";
        // Example: open(context, Mode.DYNAMIC_SETTINGS_IMAGE_TEXT) stores "123". createPresenter
        // matches that case and builds DynamicSettingsMessageActivityPresenter, whose activity
        // results then go through MessageDetailsActivity's handler.
        String DYNAMIC_SETTINGS_IMAGE_TEXT = "123";

        String DYNAMIC_SETTINGS_APPOINTMENT_2 = "149";
        String DYNAMIC_SETTINGS_LOCATION = "130";
        String DYNAMIC_SETTINGS_LOCATION_IMAGE_TEXT = "131";
        String DYNAMIC_SETTINGS_VIDEO = "124";
        String DYNAMIC_SETTINGS_IMAGE_TEXT_VOTE = "125";

        String DYNAMIC_SETTINGS_ACTIVITIES_SIGN_UP = "152";
        String DYNAMIC_SETTINGS_ACTIVITIES_2 = "156";
        String DYNAMIC_SETTINGS_ACTIVITIES_GOODS_SIGN_UP = "151";
        String DYNAMIC_SETTINGS_ACTIVITIES = "137";
        String DYNAMIC_SETTINGS_IMAGE_TEXT_VOTE_ACTIVITIES = "153";
        String DYNAMIC_SETTINGS_IMAGE_TEXT_ANSWER = "154";

        String QUESTIONNAIRE_DYNAMIC_SETTINGS_MESSAGE = "158";


        String DYNAMIC_SETTINGS_ISSUES_THE_PROCESS = "146";
        String DYNAMIC_NOTICE_BOARD = "143";
        String DYNAMIC_SETTINGS_CHAMBER = "141";
        String VOTING_SETTINGS = "139";
        // Shares its presenter with the default branch, so passing "58" and passing no model at
        // all open the same kind of screen.
        String POLICIES_AND_REGULATIONS = "58";
        String APPLICATION_PROCESS = "59";
        String POVERTY_DETERMINATION_APPLICATION_MATERIALS = "61";

        // Declaration order has no effect here or in the switch; only the string value selects a
        // case, which is why "63" can be declared before "62".
        String THE_RENT = "63";
        String BUSINESS_AND_WEBSITE = "62";

        String THE_INDEX_SYSTEM_AND_SCORE = "60";
        String RENTAL_HOUSING = "64";
        String HOUSE_MEDIATOR_INFO = "65";

        String ONLINE_EDUCATION = "66";
        String BATH_FULL_TIME = "68";
        String ENTRANCE_GUIDANCE = "67";
        String PART_TIME_JOB = "69";
        String GUIDE_TO_LIFE_SERVICES = "70";
        String SECOND_HAND_GOODS_MALL = "71";
        String NEAR_THE_FOOD = "72";
        String ATTRACTIONS = "73";

        String NEIGHBOURHOOD_WATCH = "74";
        String PUBLIC_WELFARE_ACTIVITIES = "75";
        String THE_HOME_OF_THE_VOLUNTEERS = "76";
        String REVIEW_OF_PAST_ACTIVITIES = "77";
        String GOOD_NEWS = "78";
        String PUBLIC_WELFARE_FUND = "79";
        String PUBLIC_FIGURES = "80";


        String SOCIAL_WELFARE = "81";
        String THE_COMPREHENSIVE_CONTROL = "82";
        String LEGAL_SERVICES = "83";
        String PUBLIC_HEALTH = "84";
        String CULTURE_OF_HEALTH = "85";
        String CIVIL_ADMINISTRATION_RELIEF = "86";
        String FAMILY_PLANNING = "87";
        String LABOR_AND_SOCIAL_SECURITY = "88";
        String HELPAGE_ASSISTIVE = "89";

        String NEIGHBORHOOD_COMMITTEE_INFORMATION = "90";
        String LATEST_NEWS = "91";
        String NEWS_OF_THE_INTEGRITY = "93";
        String THE_MASS_CULTURE = "94";


        String OPEN_GOVERNMENT = "95";
        String PUBLIC_OPINION_OF_THE_PEOPLE = "96";
        String SOLICITATION_OF_SURVEY_RESULTS = "97";
        String LEADERSHIP_EMAIL = "98";
        String HANDLE_AFFAIRS_GUIDE = "100";
        String EFFECTIVENESS_OF_SUPERVISION = "101";
        // Declared after "101" but matched purely by value, so "99" still reaches
        // InstitutionsToIntroduceActivityPresenter.
        String INSTITUTIONS_TO_INTRODUCE = "99";

        String COMMUNITY_ACTIVITIES = "102";
        String COMMUNITY_CHARACTERISTICS = "103";
        String COMMUNITY_DYNAMIC = "104";


        // DYNAMIC ("105") and COMMUNITY_DYNAMIC ("104") are separate cases with separate
        // presenters despite the similar names.
        String DYNAMIC = "105";

        String THE_PARTY_ACTIVITIES = "106";
        String LIFE_BETWEEN = "107";
        String HEART_COMMUNICATION = "108";
        String HONOR_TO_SHOW = "109";
        String HOT_PARTY = "110";
        String GROUP_PROFILE = "111";
        String ORGANIZATION_RELATIONSHIP_TRANSFER = "112";

        String GUIDANCE = "113";
        String CATE = "114";
        String HUMAN_LANDSCAPE = "115";
        String TOURIST_ATTRACTION = "116";
        String APARTMENT_RENTAL_INFO = "117";
        String LAI_SUI_REGISTRATION = "118";
        String RECRUITMENT_INFO = "119";
        String SAFETY_KNOWLEDGE = "120";
        // A new mode needs a unique string here and a case in createPresenter. For lint to accept
        // it as an argument to open(Context, String), it also needs an entry in the @Mode list
        // above.
        String STREET_MIEN = "121";
    }
}
