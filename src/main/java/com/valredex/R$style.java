package com.valredex;

/**
 * Style and theme ids. Each underscore in a field name stands for a dot in the resource name, so
 * Theme_AppCompat_Light is the style Theme.AppCompat.Light. A dotted name inherits from the style
 * named by its prefix unless it declares another parent, so Light variants build on their base
 * chain. Values come from the resource build, and hand edits point code at a different style.
 */
public final class R$style {
    /**
     * Dialog styles such as this one, Dialog, DialogNoEdge and XDialog are passed as the theme
     * argument of a Dialog constructor. They must be styles, not attribute ids, or the theme
     * lookup fails to apply them.
     */
    public static final int AlertDialogStyle = 2131296395;
    public static final int AppBaseTheme = 2131296257;
    public static final int AppTheme = 2131296258;
    public static final int Dialog = 2131296392;
    public static final int DialogNoEdge = 2131296393;
    /**
     * Window animation styles like this one and activityAnimation are set through a window's
     * animation style. They hold animation references rather than colors or text settings.
     */
    public static final int dialogWindowAnim = 2131296394;
    public static final int activityAnimation = 2131296390;
    /**
     * TextAppearance styles are applied with setTextAppearance or the textAppearance attribute.
     * They carry only text attributes such as size and color, so layout attributes placed in them
     * have no effect.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131296358;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131296368;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131296370;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131296369;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131296364;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131296365;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131296371;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131296373;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131296372;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131296366;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131296367;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296312;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296311;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296307;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296308;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296310;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131296309;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296285;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296265;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296267;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296264;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296266;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296289;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296291;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296288;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296290;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131296343;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131296345;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131296347;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131296344;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131296346;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131296340;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131296342;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131296339;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131296341;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131296356;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131296292;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296305;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296306;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131296357;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296299;
    /**
     * Theme ids go to setTheme or the manifest theme attribute. setTheme must run before
     * setContentView, since views read theme attributes when they are inflated. A theme set later
     * leaves existing views unchanged.
     */
    public static final int Theme_AppCompat = 2131296378;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131296388;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131296389;
    public static final int Theme_AppCompat_CompactMenu = 2131296381;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131296382;
    public static final int Theme_AppCompat_Light = 2131296379;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131296380;
    /**
     * The Base variants are the parents the public Theme and Widget names build on. Changing a
     * Base style changes every style that inherits from it, including the Light and Inverse ones.
     */
    public static final int Theme_Base = 2131296383;
    public static final int Theme_Base_AppCompat = 2131296385;
    public static final int Theme_Base_AppCompat_Light = 2131296386;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131296387;
    public static final int Theme_Base_Light = 2131296384;
    /**
     * Widget styles serve as the defStyleRes argument of obtainStyledAttributes or as a view's
     * style attribute. Attributes set directly on the view override the values in the style.
     */
    public static final int Widget_AppCompat_ActionBar = 2131296259;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131296261;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131296276;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131296282;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131296279;
    public static final int Widget_AppCompat_ActionButton = 2131296270;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131296272;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131296274;
    public static final int Widget_AppCompat_ActionMode = 2131296286;
    public static final int Widget_AppCompat_ActivityChooserView = 2131296315;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131296313;
    public static final int Widget_AppCompat_Base_ActionBar = 2131296317;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131296319;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131296328;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131296334;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131296331;
    public static final int Widget_AppCompat_Base_ActionButton = 2131296322;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131296324;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131296326;
    public static final int Widget_AppCompat_Base_ActionMode = 2131296337;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131296376;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131296374;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131296352;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131296360;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131296354;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131296359;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131296362;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131296349;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131296348;
    public static final int Widget_AppCompat_Base_Spinner = 2131296350;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131296295;
    public static final int Widget_AppCompat_Light_ActionBar = 2131296260;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131296262;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296263;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131296277;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296278;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131296283;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296284;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131296280;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296281;
    public static final int Widget_AppCompat_Light_ActionButton = 2131296271;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296273;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131296275;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131296287;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131296316;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131296314;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131296318;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131296320;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131296321;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131296329;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131296330;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131296335;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131296336;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131296332;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131296333;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131296323;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131296325;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131296327;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131296338;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131296377;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131296375;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131296353;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131296361;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131296355;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131296363;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131296351;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296296;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131296301;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131296298;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131296303;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296294;
    public static final int Widget_AppCompat_ListPopupWindow = 2131296300;
    public static final int Widget_AppCompat_ListView_DropDown = 2131296297;
    public static final int Widget_AppCompat_ListView_Menu = 2131296304;
    public static final int Widget_AppCompat_PopupMenu = 2131296302;
    public static final int Widget_AppCompat_ProgressBar = 2131296269;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131296268;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296293;
    public static final int XDialog = 2131296391;
}
