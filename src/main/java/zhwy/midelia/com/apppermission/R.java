package zhwy.midelia.com.apppermission;

public final class R {
	public static final class string {
		public static final int app_name = 2131623998;
		public static final int permission_cancel = 2131624368;
		public static final int permission_message_permission_failed = 2131624369;
		public static final int permission_message_permission_rationale = 2131624370;
		public static final int permission_resume = 2131624380;
		public static final int permission_setting = 2131624381;
		public static final int permission_title_permission_failed = 2131624382;
		public static final int permission_title_permission_rationale = 2131624383;
	}

	public static final class style {
		public static final int permission_PermissionActivity = 2131689908;
	}
}
