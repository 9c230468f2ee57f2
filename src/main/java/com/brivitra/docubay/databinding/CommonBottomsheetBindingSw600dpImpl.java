/*
 * Binds the views of a bottom-sheet layout to the typed fields of CommonBottomsheetBinding, with
 * no data expressions to evaluate. The static block maps each view ID to a slot number. The public
 * constructor passes that table to ViewDataBinding.mapBindings, which walks the inflated tree and
 * fills a 206-slot array. The private constructor then casts each slot to its widget type and
 * passes it to the superclass in that constructor's argument order. One dirty-flag word, guarded
 * by synchronizing on this, records whether a bind pass is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.brivitra.docubay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitra.docubay.R;

/**
 * Binding for one inflated bottom-sheet tree; it holds no variables or observable fields, so a
 * bind pass only clears the dirty flag.
 */
public class CommonBottomsheetBindingSw600dpImpl extends CommonBottomsheetBinding  {

    /**
     * Stays null because this layout routes no include through the includes table; the one nested
     * binding, at slot 2, is bound directly in the private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an Android view resource ID to its index in the bindings array. Slots 0 and 1 have no
     * entry here, so mapBindings must fill them from the root and from a tagged view rather than
     * from an ID lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource IDs and values are slot numbers. Each slot number must be unique and
        // lie between 2 and 205, because the private constructor reads the array at exactly these
        // indices.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is later wrapped with CardviewImageBinding.bind rather than cast. For example,
        // the view found with ID iv_content_thumb lands in bindings[2], and the included binding
        // is built from it.
        sViewsWithIds.put(R.id.iv_content_thumb, 2);
        sViewsWithIds.put(R.id.llGenereList, 3);
        sViewsWithIds.put(R.id.rvGenreList, 4);
        sViewsWithIds.put(R.id.ll_apply, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        // Changing a slot number here without changing the matching bindings[...] index in the
        // private constructor would hand the superclass the wrong view, or a null.
        sViewsWithIds.put(R.id.llMainLyt, 7);
        sViewsWithIds.put(R.id.view, 8);
        // The entries are grouped by their container IDs (cl_signin, cl_verify_otp and so on), and
        // each container's child slots follow it in ascending order; the order of put calls itself
        // does not affect lookups.
        sViewsWithIds.put(R.id.cl_signin, 9);
        sViewsWithIds.put(R.id.txt_enter_mobile_no, 10);
        sViewsWithIds.put(R.id.ll_login_type, 11);
        sViewsWithIds.put(R.id.ll_mobile_no, 12);
        sViewsWithIds.put(R.id.spinner_isd, 13);
        sViewsWithIds.put(R.id.edt_mobile_number, 14);
        sViewsWithIds.put(R.id.btn_mobile_no, 15);
        sViewsWithIds.put(R.id.ll_email, 16);
        sViewsWithIds.put(R.id.edt_email, 17);
        sViewsWithIds.put(R.id.ll_password, 18);
        sViewsWithIds.put(R.id.edt_password, 19);
        sViewsWithIds.put(R.id.btn_email_verify, 20);
        sViewsWithIds.put(R.id.txt_email_signin, 21);
        sViewsWithIds.put(R.id.btn_login_type, 22);
        sViewsWithIds.put(R.id.chkbox_term_condition, 23);
        sViewsWithIds.put(R.id.txt_sign_in, 24);
        sViewsWithIds.put(R.id.ll_social_login, 25);
        sViewsWithIds.put(R.id.btn_google, 26);
        sViewsWithIds.put(R.id.btn_facebook, 27);
        sViewsWithIds.put(R.id.btn_twitter, 28);
        // The OTP block holds six edit-text slots, 33 to 38, and the private constructor passes
        // them to the superclass in a different order (37, 36, 33, 38, 35, 34), so the argument
        // position, not the slot number, decides which field each one fills.
        sViewsWithIds.put(R.id.cl_verify_otp, 29);
        sViewsWithIds.put(R.id.txt_verify_mobile, 30);
        sViewsWithIds.put(R.id.txt_otp_sent, 31);
        sViewsWithIds.put(R.id.ll_otp, 32);
        sViewsWithIds.put(R.id.edt_otp_one, 33);
        sViewsWithIds.put(R.id.edt_otp_two, 34);
        sViewsWithIds.put(R.id.edt_otp_three, 35);
        sViewsWithIds.put(R.id.edt_otp_four, 36);
        sViewsWithIds.put(R.id.edt_otp_five, 37);
        sViewsWithIds.put(R.id.edt_otp_six, 38);
        sViewsWithIds.put(R.id.txt_otp_timer, 39);
        sViewsWithIds.put(R.id.btn_resend_otp, 40);
        sViewsWithIds.put(R.id.btn_verify, 41);
        sViewsWithIds.put(R.id.cl_success_login, 42);
        sViewsWithIds.put(R.id.iv_success, 43);
        sViewsWithIds.put(R.id.txt_success, 44);
        sViewsWithIds.put(R.id.cl_network_error, 45);
        sViewsWithIds.put(R.id.iv_wifi, 46);
        sViewsWithIds.put(R.id.txt_no_net, 47);
        sViewsWithIds.put(R.id.txt_check_net, 48);
        sViewsWithIds.put(R.id.btn_retry, 49);
        // Two download blocks share similar names: slots 62 to 66 under btn_download_content and
        // slots 71 to 74 under btnDownloadContent. Each slot pair is passed separately to the
        // superclass.
        sViewsWithIds.put(R.id.cl_video_options, 50);
        sViewsWithIds.put(R.id.txt_video_title, 51);
        sViewsWithIds.put(R.id.txt_video_certificate, 52);
        sViewsWithIds.put(R.id.txt_video_type, 53);
        sViewsWithIds.put(R.id.txt_video_year, 54);
        sViewsWithIds.put(R.id.txt_video_time, 55);
        sViewsWithIds.put(R.id.txt_video_description, 56);
        sViewsWithIds.put(R.id.btn_play, 57);
        sViewsWithIds.put(R.id.txt_play, 58);
        sViewsWithIds.put(R.id.btn_add_my_list, 59);
        sViewsWithIds.put(R.id.txt_add_my_list, 60);
        sViewsWithIds.put(R.id.btn_share_content, 61);
        sViewsWithIds.put(R.id.btn_download_content, 62);
        sViewsWithIds.put(R.id.rlDownloadContainer, 63);
        sViewsWithIds.put(R.id.prDownload, 64);
        sViewsWithIds.put(R.id.ivDownload, 65);
        sViewsWithIds.put(R.id.tvDownload, 66);
        sViewsWithIds.put(R.id.cl_read_listen_options, 67);
        sViewsWithIds.put(R.id.btn_my_list, 68);
        sViewsWithIds.put(R.id.btn_see_details, 69);
        sViewsWithIds.put(R.id.btn_remove, 70);
        sViewsWithIds.put(R.id.btnDownloadContent, 71);
        sViewsWithIds.put(R.id.prDown, 72);
        sViewsWithIds.put(R.id.ivDown, 73);
        sViewsWithIds.put(R.id.tvDown, 74);
        sViewsWithIds.put(R.id.btn_rl_share, 75);
        sViewsWithIds.put(R.id.cl_my_list_options, 76);
        sViewsWithIds.put(R.id.btn_remove_data, 77);
        sViewsWithIds.put(R.id.btn_download, 78);
        sViewsWithIds.put(R.id.btn_share, 79);
        // The set-PIN block uses slots 104 to 107 for the entry digits and 110 to 113 for the
        // confirm digits; the private constructor passes them to the superclass in the order 113,
        // 110, 112, 111 and 107, 104, 106, 105.
        sViewsWithIds.put(R.id.cl_delete_data, 80);
        sViewsWithIds.put(R.id.txt_delete_item, 81);
        sViewsWithIds.put(R.id.btn_delete, 82);
        sViewsWithIds.put(R.id.btn_cancel, 83);
        sViewsWithIds.put(R.id.cl_payment_success, 84);
        sViewsWithIds.put(R.id.iv_payment_success, 85);
        sViewsWithIds.put(R.id.txt_payment_success, 86);
        sViewsWithIds.put(R.id.txt_transaction_details, 87);
        sViewsWithIds.put(R.id.cl_refer_friend, 88);
        sViewsWithIds.put(R.id.txt_refer_friends, 89);
        sViewsWithIds.put(R.id.txt_refer_content, 90);
        sViewsWithIds.put(R.id.ll_referal_code, 91);
        sViewsWithIds.put(R.id.txt_referal_code, 92);
        sViewsWithIds.put(R.id.btn_copy, 93);
        sViewsWithIds.put(R.id.ll_social_medias, 94);
        sViewsWithIds.put(R.id.btn_share_gmail, 95);
        sViewsWithIds.put(R.id.btn_share_twitter, 96);
        sViewsWithIds.put(R.id.btn_share_facebook, 97);
        sViewsWithIds.put(R.id.btn_share_more, 98);
        // The enter-PIN digits occupy slots 119 to 122 and reach the superclass in the order 122,
        // 119, 121, 120.
        sViewsWithIds.put(R.id.cl_set_pin, 99);
        sViewsWithIds.put(R.id.txt_set_pin, 100);
        sViewsWithIds.put(R.id.txt_switch_profile, 101);
        sViewsWithIds.put(R.id.txt_enter_pin, 102);
        sViewsWithIds.put(R.id.ll_enter_pin, 103);
        sViewsWithIds.put(R.id.edt_enter_pin_one, 104);
        sViewsWithIds.put(R.id.edt_enter_pin_two, 105);
        sViewsWithIds.put(R.id.edt_enter_pin_three, 106);
        sViewsWithIds.put(R.id.edt_enter_pin_four, 107);
        sViewsWithIds.put(R.id.txt_confirm_pin, 108);
        sViewsWithIds.put(R.id.ll_confirm_pin, 109);
        sViewsWithIds.put(R.id.edt_confirm_pin_one, 110);
        sViewsWithIds.put(R.id.edt_confirm_pin_two, 111);
        sViewsWithIds.put(R.id.edt_confirm_pin_three, 112);
        sViewsWithIds.put(R.id.edt_confirm_pin_four, 113);
        sViewsWithIds.put(R.id.btn_set_pin, 114);
        sViewsWithIds.put(R.id.cl_enter_pin, 115);
        sViewsWithIds.put(R.id.txt_pin, 116);
        sViewsWithIds.put(R.id.txt_enter_switch_profile, 117);
        sViewsWithIds.put(R.id.ll_pin, 118);
        sViewsWithIds.put(R.id.edt_pin_one, 119);
        sViewsWithIds.put(R.id.edt_pin_two, 120);
        sViewsWithIds.put(R.id.edt_pin_three, 121);
        sViewsWithIds.put(R.id.edt_pin_four, 122);
        sViewsWithIds.put(R.id.btn_verify_pin, 123);
        sViewsWithIds.put(R.id.btn_change_pin, 124);
        // Slots 133 to 150 cover six quality options, each with three slots: the option container
        // and two text views. The containers are cast to LinearLayout and the text views to
        // AppCompatTextView.
        sViewsWithIds.put(R.id.cl_video_settings, 125);
        sViewsWithIds.put(R.id.linear1, 126);
        sViewsWithIds.put(R.id.txt_settings, 127);
        sViewsWithIds.put(R.id.linear, 128);
        sViewsWithIds.put(R.id.btn_video_quality, 129);
        sViewsWithIds.put(R.id.btn_video_speed, 130);
        sViewsWithIds.put(R.id.ll_both_settings, 131);
        // Slots 152 to 155 are the speed option containers. The constructor reads them in
        // ascending order, as the first four of the option LinearLayout arguments.
        sViewsWithIds.put(R.id.ll_quality, 132);
        sViewsWithIds.put(R.id.btn_option_one, 133);
        sViewsWithIds.put(R.id.txt_auto, 134);
        sViewsWithIds.put(R.id.txt_quality_auto, 135);
        sViewsWithIds.put(R.id.btn_option_two, 136);
        sViewsWithIds.put(R.id.txt_high, 137);
        sViewsWithIds.put(R.id.txt_quality_high, 138);
        sViewsWithIds.put(R.id.btn_option_three, 139);
        sViewsWithIds.put(R.id.txt_medium, 140);
        sViewsWithIds.put(R.id.txt_quality_medium, 141);
        sViewsWithIds.put(R.id.btn_option_four, 142);
        sViewsWithIds.put(R.id.txt_low, 143);
        sViewsWithIds.put(R.id.txt_quality_low, 144);
        sViewsWithIds.put(R.id.btn_option_five, 145);
        sViewsWithIds.put(R.id.txt_very_low, 146);
        sViewsWithIds.put(R.id.txt_quality_very_low, 147);
        sViewsWithIds.put(R.id.btn_option_six, 148);
        sViewsWithIds.put(R.id.txt_data_saver, 149);
        sViewsWithIds.put(R.id.txt_quality_data_saver, 150);
        sViewsWithIds.put(R.id.ll_speed, 151);
        sViewsWithIds.put(R.id.btn_option_0_5, 152);
        sViewsWithIds.put(R.id.btn_option_1, 153);
        sViewsWithIds.put(R.id.btn_option_2, 154);
        sViewsWithIds.put(R.id.btn_option_3, 155);
        // The download-quality settings have five options (slots 158 to 172), one fewer than the
        // playback-quality group above.
        sViewsWithIds.put(R.id.cl_download_quality_settings, 156);
        sViewsWithIds.put(R.id.txt_video_download_quality, 157);
        sViewsWithIds.put(R.id.btn_download_option_one, 158);
        sViewsWithIds.put(R.id.txt_download_auto, 159);
        sViewsWithIds.put(R.id.txt_download_quality_auto, 160);
        sViewsWithIds.put(R.id.btn_download_option_two, 161);
        sViewsWithIds.put(R.id.txt_download_high, 162);
        sViewsWithIds.put(R.id.txt_download_quality_high, 163);
        sViewsWithIds.put(R.id.btn_download_option_three, 164);
        sViewsWithIds.put(R.id.txt_download_medium, 165);
        sViewsWithIds.put(R.id.txt_download_quality_medium, 166);
        sViewsWithIds.put(R.id.btn_download_option_four, 167);
        sViewsWithIds.put(R.id.txt_download_low, 168);
        sViewsWithIds.put(R.id.txt_download_quality_low, 169);
        sViewsWithIds.put(R.id.btn_download_option_five, 170);
        sViewsWithIds.put(R.id.txt_download_data_saver, 171);
        sViewsWithIds.put(R.id.txt_download_quality_data_saver, 172);
        // Slot 195 (btn_empty) is cast to AppCompatTextView like the other genre buttons, so the
        // layout must declare it with that type or a subclass.
        sViewsWithIds.put(R.id.cl_rewards, 173);
        sViewsWithIds.put(R.id.iv_offer_brand, 174);
        sViewsWithIds.put(R.id.txt_user_earning, 175);
        sViewsWithIds.put(R.id.txt_offer_title, 176);
        sViewsWithIds.put(R.id.txt_details, 177);
        sViewsWithIds.put(R.id.txt_offer_description, 178);
        sViewsWithIds.put(R.id.btn_redeem_now, 179);
        sViewsWithIds.put(R.id.txt_redeem_now, 180);
        // The exit block uses slots 198 to 201; the yes and no buttons are passed to the
        // superclass far apart, at the positions of their superclass fields.
        sViewsWithIds.put(R.id.cl_filter_genre, 181);
        sViewsWithIds.put(R.id.txt_filter_genre, 182);
        sViewsWithIds.put(R.id.ll_filter_data, 183);
        sViewsWithIds.put(R.id.btn_history, 184);
        sViewsWithIds.put(R.id.btn_food, 185);
        sViewsWithIds.put(R.id.btn_comedy, 186);
        sViewsWithIds.put(R.id.btn_sports, 187);
        sViewsWithIds.put(R.id.btn_adventure, 188);
        sViewsWithIds.put(R.id.btn_action, 189);
        sViewsWithIds.put(R.id.btn_romance, 190);
        sViewsWithIds.put(R.id.btn_mystery, 191);
        sViewsWithIds.put(R.id.btn_wildlife, 192);
        sViewsWithIds.put(R.id.btn_drama, 193);
        sViewsWithIds.put(R.id.btn_spiritual, 194);
        sViewsWithIds.put(R.id.btn_empty, 195);
        sViewsWithIds.put(R.id.btn_apply, 196);
        sViewsWithIds.put(R.id.txt_apply, 197);
        sViewsWithIds.put(R.id.cl_exit, 198);
        sViewsWithIds.put(R.id.txt_exit_app, 199);
        sViewsWithIds.put(R.id.btn_yes, 200);
        sViewsWithIds.put(R.id.btn_no, 201);
        // Slot 204 is read back as a RecyclerView and slot 203 as an AppCompatTextView.
        sViewsWithIds.put(R.id.cl_subtitles, 202);
        sViewsWithIds.put(R.id.txtSub, 203);
        sViewsWithIds.put(R.id.subsList, 204);
        // This is the highest slot, 205, which is why the array at the public constructor is sized
        // 206 (indices 0 through 205). Adding a view with slot 206 or above would need a larger
        // size there.
        sViewsWithIds.put(R.id.close_bottom_sheet, 205);
    }

    /**
     * Expects the root of the already inflated layout. mapBindings searches only the tree under
     * this root, so any view missing from that tree leaves its slot null.
     */
    public CommonBottomsheetBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates an Object[206] and fills each slot either from an ID match in
        // sViewsWithIds or from a binding tag. The filled array goes straight to the private
        // constructor and is not kept afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 206, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings; every index it reads must lie inside the 206 slots, or
     * an ArrayIndexOutOfBoundsException follows.
     */
    private CommonBottomsheetBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of local observable fields the base ViewDataBinding
        // tracks; it matches onFieldChange handling none. Each cast throws a ClassCastException if
        // the view in that slot has an incompatible type. A null slot passes through as null,
        // except slot 2, which is tested first so that bind is called only on a real view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[189]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[188]
            , (android.widget.LinearLayout) bindings[196]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[186]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[161]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[193]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[195]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[185]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[191]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[201]
            , (android.widget.LinearLayout) bindings[152]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[148]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[179]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[190]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[194]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[187]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[129]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[192]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[200]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[198]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[181]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[173]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[202]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (android.widget.ImageView) bindings[205]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[113]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[110]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[112]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[111]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[107]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[104]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[106]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[105]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[122]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[119]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[121]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[120]
            , (android.widget.FrameLayout) bindings[0]
            , bindings[2] != null ? com.brivitra.docubay.databinding.CardviewImageBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[174]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[151]
            , (android.widget.ProgressBar) bindings[72]
            , (android.widget.ProgressBar) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[204]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[197]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[177]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[168]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[165]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[160]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[163]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[169]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[166]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[199]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[182]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[140]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[178]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[176]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[150]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[138]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[144]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[147]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[180]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[203]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[175]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[146]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[157]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag on this view, one found through its tag rather than through
        // sViewsWithIds, so the tag is empty for any later use of it.
        this.contentLay.setTag(null);
        // Clears the root frame's tag in the same way. This must happen before setRootTag, which
        // writes the root's tag again.
        this.flBottomsheet.setTag(null);
        // Records this binding on the root view, so later lookups of the binding from that view
        // can return this instance.
        setRootTag(root);
        // Schedules the first bind pass. The field initializer already sets every bit, so
        // hasPendingBindings is true from the start, but only requestRebind (reached through
        // invalidateAll) schedules the executeBindings call that clears the flags.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and asks for a rebind. It is used by the constructor and can
     * be called again at any time to force another pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag listed in the mapping at the end of the class.
                // This replaces the initial all-ones value: 0xffffffffffffffff becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block exits, so the rebind is requested without holding
        // this binding's monitor.
        requestRebind();
    }

    /**
     * Reports whether a bind pass is still owed. It is true from construction until
     * executeBindings runs, and true again after each invalidateAll. Only this binding's own flag
     * word is consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the 0x1 written by invalidateAll or the
            // all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when executeBindings has zeroed the flags and nothing has dirtied them
        // since.
        return false;
    }

    /**
     * Stores nothing, whatever the variable ID or value, and so never dirties the flags or
     * requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is never changed, so every call returns true, including calls with a
        // null variable.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Called by the base class when an observed field changes. The superclass was given zero local
     * fields, so the method reports no change and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing needs rebinding for this field.
        return false;
    }

    /**
     * The bind pass, run after requestRebind. There are no expressions to evaluate, so the pass
     * only consumes the pending flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the same lock used by invalidateAll and hasPendingBindings
            // makes hasPendingBindings return false until the next invalidateAll. If this ran
            // without the lock, a concurrent invalidateAll could have its 0x1 overwritten and
            // lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
