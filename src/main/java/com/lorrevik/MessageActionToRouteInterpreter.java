/*
 * Turns the action string carried by an ActionVo into a route path and stores that path back on
 * the same object. The interpreter method first reads the origin action. If the name starts with
 * MESSAGE_ or is one of eight listed names, a switch calls the inherited actionToRoute with one of
 * two module_message activity paths and a numeric code string. Any other action is parsed as text:
 * "path:param" without '=' is split into path and param, and text with '/' but no ':' is routed
 * with "0". Whatever the local variable holds at the end, changed or not, is written with
 * setRoutePath, and the same ActionVo is returned.
 */
package com.lorrevik;

import com.midelia.componentbase.vo.ActionVo;

/**
 * Package-private subclass that supplies only the interpreter step. Building the route from a path
 * and a code is left to the inherited actionToRoute, and its result is used exactly as returned.
 */
class MessageActionToRouteInterpreter extends AbstractActionToRouteInterpreter {
    /**
     * Mutates and returns the given ActionVo rather than building a new one, so any caller holding
     * that object sees the route path set. The origin action must not be null, because a null
     * value throws NullPointerException at the first startsWith call. An action that no branch
     * handles is not rejected. It is written unchanged as the route path, for example "HOME" or
     * "MESSAGE_UNKNOWN".
     */
    @Override
    public ActionVo interpreter(ActionVo actionVo) {
        // action starts as the origin text and changes only through an actionToRoute call. Every
        // path that skips those calls stores the origin text itself.
        String action = actionVo.getOriginAction();
        // The eight exact names listed after the prefix test are the only case labels in the
        // switch below that lack the MESSAGE_ prefix. A new label without that prefix must also be
        // added to this condition, or the action falls into the else branch and never reaches its
        // case. Matching is case-sensitive, so "message_notice" fails this test, has neither ':'
        // nor '/', and is stored unchanged.
        if (action.startsWith("MESSAGE_") ||
                "GOVERNMENT_SERVICE".equals(action) ||
                "ENTERTAINMENT_AND_CULTURE".equals(action) ||
                "NOTICE".equals(action) ||
                "LATEST_NEWS".equals(action) ||
                "NEWS_OF_THE_INTEGRITY".equals(action) ||
                "GOVERNMENT_AFFAIRS".equals(action) ||
                "PARTY_CONSTRUCTION_EDUCATION".equals(action) ||
                "PUBLIC_WELFARE".equals(action)) {
            // A switch on a String compares the whole value with equals. A prefixed action with
            // extra text, such as "MESSAGE_DYNAMIC:5", therefore matches no case, and it is not
            // split on ':' either, because the colon parsing lives only in the else branch. Case
            // order has no effect, and Java rejects duplicate labels at compile time, so each name
            // maps to exactly one call.
            switch (action) {
                // The four non-prefixed names handled on the first path take the codes "54" to
                // "57". GOVERNMENT_SERVICE, for instance, becomes whatever actionToRoute returns
                // for the message path and "54".
                case "GOVERNMENT_SERVICE":
                    // These cases pass "/module_message/activity/message". The cases from
                    // MESSAGE_APPOINTMENT_TYPE to MESSAGE_STREETDYNAMIC_STREETMIEN pass
                    // "/module_message/activity/not_tab_message" instead, and the last eight
                    // MESSAGE_ cases return to the first path. No code string appears with both
                    // paths.
                    action = actionToRoute(action, "/module_message/activity/message", "54");
                    break;
                case "ENTERTAINMENT_AND_CULTURE":
                    action = actionToRoute(action, "/module_message/activity/message", "55");
                    break;
                case "PUBLIC_WELFARE":
                    action = actionToRoute(action, "/module_message/activity/message", "56");
                    break;
                case "NOTICE":
                    action = actionToRoute(action, "/module_message/activity/message", "57");
                    break;
                // The MESSAGE_TAB_ names all use the first path, and their codes are not in name
                // order. For example, the TEXT entry gets "126" while ALL_TEXT gets "144", so a
                // new entry needs its code checked against every case rather than simply taking
                // the next number.
                case "MESSAGE_TAB_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "126");
                    break;
                case "MESSAGE_TAB_ALL_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "144");
                    break;
                case "MESSAGE_TAB_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "127");
                    break;
                case "MESSAGE_TAB_ALL_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "145");
                    break;
                case "MESSAGE_TAB_VIDEO_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "128");
                    break;
                case "MESSAGE_TAB_MAP_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "129");
                    break;
                case "MESSAGE_TAB_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "132");
                    break;
                // These two labels fall through to one shared call, so both names route with
                // "135". Changing the code here changes it for both.
                case "MESSAGE_TAB_APPOINTMENT_DYNAMIC_SETTINGS":
                case "MESSAGE_TAB_QUESTIONNAIRE_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "135");
                    break;
                case "MESSAGE_TAB_APPOINTMENT_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "150");
                    break;
                case "MESSAGE_TAB_ACTIVITIES_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "136");
                    break;
                case "MESSAGE_TAB_BALLOT_BOX_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "138");
                    break;
                case "MESSAGE_TAB_CHAMBER_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "140");
                    break;
                case "MESSAGE_TAB_NOTICE_BOARD_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "142");
                    break;
                case "MESSAGE_TAB_ALL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "148");
                    break;
                case "MESSAGE_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/message", "147");
                    break;
                // Same fall-through pattern on the second path: appointment and questionnaire
                // types both route with "122".
                case "MESSAGE_APPOINTMENT_TYPE":
                case "MESSAGE_QUESTIONNAIRE_TYPE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "122");
                    break;
                case "MESSAGE_APPOINTMENT_IMAGE_TEXT_TYPE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "149");
                    break;
                case "MESSAGE_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "123");
                    break;
                case "MESSAGE_MAP_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "130");
                    break;
                case "MESSAGE_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "131");
                    break;
                case "MESSAGE_VIDEO_DYNAMIC_SETTINGS":
                // A prefixed name and the non-prefixed PARTY_CONSTRUCTION_EDUCATION share code
                // "124". The latter reaches this case only because it is listed in the if
                // condition above.
                case "PARTY_CONSTRUCTION_EDUCATION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "124");
                    break;
                case "MESSAGE_IMAGE_TEXT_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "125");
                    break;
                case "MESSAGE_ACTIVITIES_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "137");
                    break;
                case "MESSAGE_ACTIVITIES_GOODS_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "151");
                    break;
                case "MESSAGE_ACTIVITIES_PERSONAL_AND_TEAM_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "152");
                    break;
                case "MESSAGE_BALLOT_BOX_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "139");
                    break;
                case "MESSAGE_CHAMBER_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "141");
                    break;
                case "MESSAGE_NOTICE_BOARD_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "143");
                    break;
                case "MESSAGE_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "146");
                    break;
                case "MESSAGE_POLICIES_AND_REGULATIONS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "58");
                    break;
                case "MESSAGE_APPLICATION_PROCESS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "59");
                    break;
                case "MESSAGE_THE_INDEX_SYSTEM_AND_SCORE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "60");
                    break;
                case "MESSAGE_INDEX_DETERMINATION_AND_THE_APPLICATION_MATERIALS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "61");
                    break;
                case "MESSAGE_BUSINESS_AND_WEBSITE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "62");
                    break;
                case "MESSAGE_THE_RENT":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "63");
                    break;
                case "MESSAGE_RENTAL_HOUSING":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "64");
                    break;
                case "MESSAGE_HOUSE_MEDIATOR_INFO":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "65");
                    break;
                case "MESSAGE_ONLINE_EDUCATION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "66");
                    break;
                case "MESSAGE_ENTRANCE_GUIDANCE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "67");
                    break;
                case "MESSAGE_BATH_FULL_TIME":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "68");
                    break;
                case "MESSAGE_PART_TIME_JOB":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "69");
                    break;
                case "MESSAGE_GUIDE_TO_LIFE_SERVICES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "70");
                    break;
                case "MESSAGE_SECOND_HAND_GOODS_MALL":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "71");
                    break;
                case "MESSAGE_NEAR_THE_FOOD":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "72");
                    break;
                case "MESSAGE_ATTRACTIONS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "73");
                    break;
                case "MESSAGE_NEIGHBOURHOOD_WATCH":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "74");
                    break;
                case "MESSAGE_PUBLIC_WELFARE_ACTIVITIES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "75");
                    break;
                case "MESSAGE_THE_HOME_OF_THE_VOLUNTEERS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "76");
                    break;
                case "MESSAGE_REVIEW_OF_PAST_ACTIVITIES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "77");
                    break;
                case "MESSAGE_GOOD_NEWS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "78");
                    break;
                case "MESSAGE_PUBLIC_WELFARE_FUND":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "79");
                    break;
                case "MESSAGE_PUBLIC_FIGURES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "80");
                    break;
                case "MESSAGE_SOCIAL_WELFARE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "81");
                    break;
                case "MESSAGE_THE_COMPREHENSIVE_CONTROL":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "82");
                    break;
                case "MESSAGE_LEGAL_SERVICES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "83");
                    break;
                case "MESSAGE_PUBLIC_HEALTH":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "84");
                    break;
                case "MESSAGE_CULTURE_OF_HEALTH":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "85");
                    break;
                case "MESSAGE_CIVIL_ADMINISTRATION_RELIEF":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "86");
                    break;
                case "MESSAGE_FAMILY_PLANNING":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "87");
                    break;
                case "MESSAGE_LABOR_AND_SOCIAL_SECURITY":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "88");
                    break;
                case "MESSAGE_HELPAGE_ASSISTIVE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "89");
                    break;
                case "MESSAGE_NEIGHBORHOOD_COMMITTEE_INFORMATION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "90");
                    break;
                // LATEST_NEWS and NEWS_OF_THE_INTEGRITY are non-prefixed names that route on the
                // second path with "91" and "93". Like the other listed names, they reach the
                // switch only through that explicit list.
                case "LATEST_NEWS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "91");
                    break;
                case "NEWS_OF_THE_INTEGRITY":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "93");
                    break;
                // MESSAGE_OPEN_GOVERNMENT and the non-prefixed GOVERNMENT_AFFAIRS share this call,
                // so both route with "95".
                case "MESSAGE_OPEN_GOVERNMENT":
                case "GOVERNMENT_AFFAIRS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "95");
                    break;
                case "MESSAGE_PUBLIC_OPINION_OF_THE_PEOPLE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "96");
                    break;
                case "MESSAGE_SOLICITATION_OF_SURVEY_RESULTS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "97");
                    break;
                case "MESSAGE_LEADERSHIP_EMAIL":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "98");
                    break;
                case "MESSAGE_HANDLE_AFFAIRS_GUIDE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "100");
                    break;
                case "MESSAGE_EFFECTIVENESS_OF_SUPERVISION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "101");
                    break;
                // The cases are not in code order here: "99" sits after "101". This has no effect
                // on matching.
                case "MESSAGE_INSTITUTIONS_TO_INTRODUCE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "99");
                    break;
                case "MESSAGE_COMMUNITY_ACTIVITIES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "102");
                    break;
                case "MESSAGE_COMMUNITY_CHARACTERISTICS":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "103");
                    break;
                case "MESSAGE_COMMUNITY_DYNAMIC":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "104");
                    break;
                case "MESSAGE_DYNAMIC":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "105");
                    break;
                case "MESSAGE_THE_PARTY_ACTIVITIES":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "106");
                    break;
                case "MESSAGE_LIFE_BETWEEN":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "107");
                    break;
                case "MESSAGE_HEART_COMMUNICATION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "108");
                    break;
                case "MESSAGE_HONOR_TO_SHOW":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "109");
                    break;
                case "MESSAGE_HOT_PARTY":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "110");
                    break;
                case "MESSAGE_GROUP_PROFILE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "111");
                    break;
                case "MESSAGE_ORGANIZATION_RELATIONSHIP_TRANSFER":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "112");
                    break;
                case "MESSAGE_GUIDANCE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "113");
                    break;
                case "MESSAGE_FEATUREINTRODUCTION_CATE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "114");
                    break;
                case "MESSAGE_FEATUREINTRODUCTION_HUMANLANDSCAPE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "115");
                    break;
                case "MESSAGE_FEATUREINTRODUCTION_TOURISTATTRACTION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "116");
                    break;
                case "MESSAGE_APARTMENT_RENTAL_INFO":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "117");
                    break;
                case "MESSAGE_LAI_SUI_REGISTRATION":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "118");
                    break;

                case "MESSAGE_RECRUITMENT_INFO":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "119");
                    break;
                case "MESSAGE_SAFETY_KNOWLEDGE":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "120");
                    break;
                case "MESSAGE_STREETDYNAMIC_STREETMIEN":
                    action = actionToRoute(action, "/module_message/activity/not_tab_message", "121");
                    break;
                // From here the MESSAGE_ cases switch back to "/module_message/activity/message",
                // using the codes "1" to "8" once each.
                case "MESSAGE_POINTS_TO_HOUSEHOLD":
                    action = actionToRoute(action, "/module_message/activity/message", "4");
                    break;
                case "MESSAGE_CIVIL_AFFAIRS":
                    action = actionToRoute(action, "/module_message/activity/message", "6");
                    break;
                case "MESSAGE_POINTS_TO_SCHOOL":
                    action = actionToRoute(action, "/module_message/activity/message", "5");
                    break;
                case "MESSAGE_PUBLIC_HOUSING":
                    action = actionToRoute(action, "/module_message/activity/message", "1");
                    break;
                case "MESSAGE_SOCIAL_INTERACTION":
                    action = actionToRoute(action, "/module_message/activity/message", "8");
                    break;
                case "MESSAGE_GO_HAI_ZHU":
                    action = actionToRoute(action, "/module_message/activity/message", "7");
                    break;
                case "MESSAGE_HAI_ZHU_DYNAMIC":
                    action = actionToRoute(action, "/module_message/activity/message", "3");
                    break;
                case "MESSAGE_LAI_SUI_ASSISTANT":
                    action = actionToRoute(action, "/module_message/activity/message", "2");
                    break;
                // A MESSAGE_-prefixed name with no case leaves action as the origin text, so it is
                // stored as the route path unchanged. No fallback route is applied.
                default:
                    break;
            }
        } else {
            // "path:param" without '=' routes to path with param; a bare path routes with "0"
            if (action.contains(":")) {
                // An action containing both ':' and '=', such as "/a/b:k=v", skips routing and is
                // stored as given. Because contains(":") already holds, split with limit -1 always
                // yields at least two pieces, so index 1 exists. A plain split would drop a
                // trailing empty piece, and "/a/b:" would then have no index 1.
                if (!action.contains("=")) {
                    // Only the first two colon-separated pieces are used, so "/a/b:12:x" routes to
                    // "/a/b" with "12" and "x" is dropped. An action that ends in ':' gives an
                    // empty param, and an action that starts with ':' gives an empty path.
                    action = actionToRoute(action, action.split(":", -1)[0], action.split(":", -1)[1]);
                }
            } else if (action.contains("/")) {
                // Reached only when there is no ':'. A '/' anywhere counts, so "/module_x/page" is
                // passed as its own path. Text with neither character, such as "HOME", skips both
                // branches and is stored unchanged.
                action = actionToRoute(action, action, "0");
            }
        }

        // Stores the result of whichever branch ran, or the untouched origin text. This method
        // calls no setter other than setRoutePath, so the origin action is not reassigned here.
        actionVo.setRoutePath(action);

        // Returns the same instance it received, so callers may use the result or ignore it.
        return actionVo;
    }
}
