/*
 * Wires the new operation task screen's layout views into fields on the activity and sends clicks
 * from fourteen text views to the activity's one onViewClicked handler. bind creates an
 * InnerUnbinder, whose constructor looks up each view by resource id through the Finder and stores
 * it on the target. For each clickable view it also keeps its own reference, so the listener can
 * be removed later. Call unbind at most once after binding: it nulls every target field, detaches
 * the fourteen listeners and drops the target.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.MyGridView;

/**
 * Implements ButterKnife's ViewBinder for the activity; the bound on T lets subclasses of
 * NewOperationTaskActivity reuse the same bindings.
 */
public class NewOperationTaskActivity$$ViewBinder<T extends NewOperationTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs in the unbinder's constructor, so a missing required view fails here
    // during bind, not later. The returned Unbinder is the only handle for releasing the bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views for the lifetime of one binding; one instance
   * serves one bind/unbind pair.
   */
  protected static class InnerUnbinder<T extends NewOperationTaskActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and checks it, so a second
     * unbind can be detected.
     */
    protected T target;

    /**
     * The fourteen click-view fields keep their own references because unbind nulls the matching
     * target fields first. Without them the listeners could not be detached afterwards.
     */
    private View copySearchKeywordClickView;
    private View copyOrderRemarkClickView;
    private View checkLinkClickView;
    private View submitHysjClickView;
    private View checkShopClickView;
    private View submitMbspClickView;
    private View submitScjgClickView;
    private View submitLtxdClickView;
    private View pasteClickView;
    private View submitPjjtClickView;
    private View presentClickView;
    private View copyPjClickView;
    private View saveVideoClickView;
    private View savePhotoClickView;

    /**
     * Views are looked up in a fixed order. If a required view is absent, the constructor stops at
     * that lookup, and fields assigned before it stay set on the target.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string is only a description for the error message when the lookup fails;
      // findRequiredViewAsType also casts the view to the given class.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.ivNikeNameImg = finder.findRequiredViewAsType(source, R.id.iv_nikeName_img, "field 'ivNikeNameImg'", ImageView.class);
      target.tvNikeName = finder.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
      target.ivTaskTypeNameImg = finder.findRequiredViewAsType(source, R.id.iv_taskTypeName_img, "field 'ivTaskTypeNameImg'", ImageView.class);
      target.tvTaskTypeName = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName, "field 'tvTaskTypeName'", TextView.class);
      target.tvDianfu = finder.findRequiredViewAsType(source, R.id.tv_dianfu, "field 'tvDianfu'", TextView.class);
      target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
      target.tvGuige = finder.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.ivBeizhuImgOne = finder.findRequiredViewAsType(source, R.id.iv_beizhu_img_one, "field 'ivBeizhuImgOne'", ImageView.class);
      target.ivBeizhuImgTwo = finder.findRequiredViewAsType(source, R.id.iv_beizhu_img_two, "field 'ivBeizhuImgTwo'", ImageView.class);
      target.ivBeizhuImgThree = finder.findRequiredViewAsType(source, R.id.iv_beizhu_img_three, "field 'ivBeizhuImgThree'", ImageView.class);
      target.tvBeizhuContent = finder.findRequiredViewAsType(source, R.id.tv_beizhu_content, "field 'tvBeizhuContent'", TextView.class);
      target.tvTaskTypeNameTwo = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName_two, "field 'tvTaskTypeNameTwo'", TextView.class);
      target.tvSearchKeyword = finder.findRequiredViewAsType(source, R.id.tv_searchKeyword, "field 'tvSearchKeyword'", TextView.class);
      // A clickable view is first found as a plain View, so that one object can be cast into the
      // field, remembered for unbind and given a listener. That is why the description names both
      // the field and the method.
      View view = finder.findRequiredView(source, R.id.tv_copy_searchKeyword, "field 'tvCopySearchKeyword' and method 'onViewClicked'");
      target.tvCopySearchKeyword = finder.castView(view, R.id.tv_copy_searchKeyword, "field 'tvCopySearchKeyword'");
      copySearchKeywordClickView = view;
      // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
      // still being dispatched, so a quick double tap does not run the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All fourteen listeners call the same onViewClicked, so the activity must tell the
          // buttons apart by the id of v.
          target.onViewClicked(v);
        }
      });
      target.tvActivityEntrance = finder.findRequiredViewAsType(source, R.id.tv_activityEntrance, "field 'tvActivityEntrance'", TextView.class);
      target.llActivityEntrance = finder.findRequiredViewAsType(source, R.id.ll_activityEntrance, "field 'llActivityEntrance'", LinearLayout.class);
      target.tvSortWay = finder.findRequiredViewAsType(source, R.id.tv_sortWay, "field 'tvSortWay'", TextView.class);
      target.tvShowPrice = finder.findRequiredViewAsType(source, R.id.tv_showPrice, "field 'tvShowPrice'", TextView.class);
      target.tvTransactionPeopleNum = finder.findRequiredViewAsType(source, R.id.tv_transactionPeopleNum, "field 'tvTransactionPeopleNum'", TextView.class);
      target.tvCommodityLocation = finder.findRequiredViewAsType(source, R.id.tv_commodityLocation, "field 'tvCommodityLocation'", TextView.class);
      target.tvPriceRange = finder.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
      target.tvOrderRemark = finder.findRequiredViewAsType(source, R.id.tv_orderRemark, "field 'tvOrderRemark'", TextView.class);
      // The local view variable is reused for each clickable lookup. It is copied into its
      // ...ClickView field before the next lookup overwrites it, and unbind depends on that copy.
      view = finder.findRequiredView(source, R.id.tv_copy_orderRemark, "field 'tvCopyOrderRemark' and method 'onViewClicked'");
      target.tvCopyOrderRemark = finder.castView(view, R.id.tv_copy_orderRemark, "field 'tvCopyOrderRemark'");
      copyOrderRemarkClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etCommodityTitle = finder.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
      // Each clickable view follows the same three steps: find, cast into the field, save for
      // unbind. A new clickable view needs its own saved field and matching lines in unbind.
      view = finder.findRequiredView(source, R.id.tv_check_link, "field 'tvCheckLink' and method 'onViewClicked'");
      target.tvCheckLink = finder.castView(view, R.id.tv_check_link, "field 'tvCheckLink'");
      checkLinkClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Same pattern as above; the click reaches onViewClicked with this view as its argument.
      view = finder.findRequiredView(source, R.id.tv_submit_hysj, "field 'tvSubmitHysj' and method 'onViewClicked'");
      target.tvSubmitHysj = finder.castView(view, R.id.tv_submit_hysj, "field 'tvSubmitHysj'");
      submitHysjClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_check_shop, "field 'tvCheckShop' and method 'onViewClicked'");
      target.tvCheckShop = finder.castView(view, R.id.tv_check_shop, "field 'tvCheckShop'");
      checkShopClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_mbsp, "field 'tvSubmitMbsp' and method 'onViewClicked'");
      target.tvSubmitMbsp = finder.castView(view, R.id.tv_submit_mbsp, "field 'tvSubmitMbsp'");
      submitMbspClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Same find, cast, save and listen sequence; only the resource id and the field differ.
      view = finder.findRequiredView(source, R.id.tv_submit_scjg, "field 'tvSubmitScjg' and method 'onViewClicked'");
      target.tvSubmitScjg = finder.castView(view, R.id.tv_submit_scjg, "field 'tvSubmitScjg'");
      submitScjgClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvAppointedOperationDate = finder.findRequiredViewAsType(source, R.id.tv_appointedOperationDate, "field 'tvAppointedOperationDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_submit_ltxd, "field 'tvSubmitLtxd' and method 'onViewClicked'");
      target.tvSubmitLtxd = finder.castView(view, R.id.tv_submit_ltxd, "field 'tvSubmitLtxd'");
      submitLtxdClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // EditText fields are bound like display views; no text listeners are attached here, so the
      // activity must read their contents itself.
      target.etRefundsAmount = finder.findRequiredViewAsType(source, R.id.et_refundsAmount, "field 'etRefundsAmount'", EditText.class);
      target.etOrderId = finder.findRequiredViewAsType(source, R.id.et_order_id, "field 'etOrderId'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onViewClicked'");
      target.tvPaste = finder.castView(view, R.id.tv_paste, "field 'tvPaste'");
      pasteClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llFour = finder.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
      target.llFksj = finder.findRequiredViewAsType(source, R.id.ll_fksj, "field 'llFksj'", LinearLayout.class);
      target.tvCommentModeName = finder.findRequiredViewAsType(source, R.id.tv_commentModeName, "field 'tvCommentModeName'", TextView.class);
      // Same clickable pattern as the other submit views.
      view = finder.findRequiredView(source, R.id.tv_submit_pjjt, "field 'tvSubmitPjjt' and method 'onViewClicked'");
      target.tvSubmitPjjt = finder.castView(view, R.id.tv_submit_pjjt, "field 'tvSubmitPjjt'");
      submitPjjtClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llFive = finder.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
      // The same clickable pattern; tvBtnPresent routes through the shared handler like every
      // other button here.
      view = finder.findRequiredView(source, R.id.tv_btn_present, "field 'tvBtnPresent' and method 'onViewClicked'");
      target.tvBtnPresent = finder.castView(view, R.id.tv_btn_present, "field 'tvBtnPresent'");
      presentClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
      // Field names are used exactly as declared on the activity, snake_case included. Renaming a
      // field there means changing both this assignment and its line in unbind.
      target.tv_five_name = finder.findRequiredViewAsType(source, R.id.tv_five_name, "field 'tv_five_name'", TextView.class);
      target.tv_five_title = finder.findRequiredViewAsType(source, R.id.tv_five_title, "field 'tv_five_title'", TextView.class);
      target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
      target.ll_search_bg = finder.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_copy_pj, "field 'tvCopyPj' and method 'onViewClicked'");
      target.tvCopyPj = finder.castView(view, R.id.tv_copy_pj, "field 'tvCopyPj'");
      copyPjClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llZdtp = finder.findRequiredViewAsType(source, R.id.ll_zdtp, "field 'llZdtp'", LinearLayout.class);
      // Same clickable pattern; the saved view is detached in unbind together with the others.
      view = finder.findRequiredView(source, R.id.tv_save_video, "field 'tvSaveVideo' and method 'onViewClicked'");
      target.tvSaveVideo = finder.castView(view, R.id.tv_save_video, "field 'tvSaveVideo'");
      saveVideoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
      target.tv_title2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
      target.tv_title3 = finder.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
      target.tv_title4 = finder.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
      target.llZdsp = finder.findRequiredViewAsType(source, R.id.ll_zdsp, "field 'llZdsp'", LinearLayout.class);
      target.llZdwz = finder.findRequiredViewAsType(source, R.id.ll_zdwz, "field 'llZdwz'", LinearLayout.class);
      target.et_pg_content = finder.findRequiredViewAsType(source, R.id.et_pg_content, "field 'et_pg_content'", EditText.class);
      // The class argument must match the field's declared type, and the lookup casts the view to
      // it; these grids use the custom MyGridView.
      target.gvHbsj = finder.findRequiredViewAsType(source, R.id.gv_hbsj, "field 'gvHbsj'", MyGridView.class);
      target.gvLldp = finder.findRequiredViewAsType(source, R.id.gv_lldp, "field 'gvLldp'", MyGridView.class);
      target.gvScjg = finder.findRequiredViewAsType(source, R.id.gv_scjg, "field 'gvScjg'", MyGridView.class);
      target.gvLtxd = finder.findRequiredViewAsType(source, R.id.gv_ltxd, "field 'gvLtxd'", MyGridView.class);
      target.gvPj = finder.findRequiredViewAsType(source, R.id.gv_pj, "field 'gvPj'", MyGridView.class);
      target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
      target.gvCommentImageUrl = finder.findRequiredViewAsType(source, R.id.gv_commentImageUrl, "field 'gvCommentImageUrl'", MyGridView.class);
      target.gvCzlc = finder.findRequiredViewAsType(source, R.id.gv_czlc, "field 'gvCzlc'", MyGridView.class);
      // Bound as a LinearLayout despite its gv prefix; the class here follows the field's declared
      // type, not its name.
      target.gvCzlcll = finder.findRequiredViewAsType(source, R.id.gv_czlcll, "field 'gvCzlcll'", LinearLayout.class);
      // The last clickable view; it is registered like the others and released in unbind.
      view = finder.findRequiredView(source, R.id.tv_save_photo, "field 'tvSavePhoto' and method 'onViewClicked'");
      target.tvSavePhoto = finder.castView(view, R.id.tv_save_photo, "field 'tvSavePhoto'");
      savePhotoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The remaining lookups are plain, non-clickable views.
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.tvSearchTitle = finder.findRequiredViewAsType(source, R.id.tv_searchTitle, "field 'tvSearchTitle'", TextView.class);
      target.ivQrCodeImageUrl = finder.findRequiredViewAsType(source, R.id.iv_qrCodeImageUrl, "field 'ivQrCodeImageUrl'", ImageView.class);
      target.llErweima = finder.findRequiredViewAsType(source, R.id.ll_erweima, "field 'llErweima'", LinearLayout.class);
    }

    /**
     * Releases the binding; intended to be called when the activity's views should no longer be
     * referenced.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of returning silently, so
      // double unbinding shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every field stops the activity from holding views of the layout it is leaving.
      // After this, code in the activity that reads these fields gets null.
      target.tbar = null;
      target.ivNikeNameImg = null;
      target.tvNikeName = null;
      target.ivTaskTypeNameImg = null;
      target.tvTaskTypeName = null;
      target.tvDianfu = null;
      target.tvJianshu = null;
      target.tvGuige = null;
      target.tvTime = null;
      target.ivBeizhuImgOne = null;
      target.ivBeizhuImgTwo = null;
      target.ivBeizhuImgThree = null;
      target.tvBeizhuContent = null;
      target.tvTaskTypeNameTwo = null;
      target.tvSearchKeyword = null;
      target.tvCopySearchKeyword = null;
      target.tvActivityEntrance = null;
      target.llActivityEntrance = null;
      target.tvSortWay = null;
      target.tvShowPrice = null;
      target.tvTransactionPeopleNum = null;
      target.tvCommodityLocation = null;
      target.tvPriceRange = null;
      target.tvOrderRemark = null;
      target.tvCopyOrderRemark = null;
      target.etCommodityTitle = null;
      target.tvCheckLink = null;
      target.tvSubmitHysj = null;
      target.etShopName = null;
      target.tvCheckShop = null;
      target.tvSubmitMbsp = null;
      target.tvSubmitScjg = null;
      target.tvAppointedOperationDate = null;
      target.tvSubmitLtxd = null;
      target.etRefundsAmount = null;
      target.etOrderId = null;
      target.tvPaste = null;
      target.llFour = null;
      target.llFksj = null;
      target.tvCommentModeName = null;
      target.tvSubmitPjjt = null;
      target.llFive = null;
      target.tvBtnPresent = null;
      target.tvStoreName = null;
      target.tv_five_name = null;
      target.tv_five_title = null;
      target.ivImg = null;
      target.ll_search_bg = null;
      target.tvCopyPj = null;
      target.llZdtp = null;
      target.tvSaveVideo = null;
      target.tv_title1 = null;
      target.tv_title2 = null;
      target.tv_title3 = null;
      target.tv_title4 = null;
      target.llZdsp = null;
      target.llZdwz = null;
      target.et_pg_content = null;
      target.gvHbsj = null;
      target.gvLldp = null;
      target.gvScjg = null;
      target.gvLtxd = null;
      target.gvPj = null;
      target.tvTitleOne = null;
      target.gvCommentImageUrl = null;
      target.gvCzlc = null;
      target.gvCzlcll = null;
      target.tvSavePhoto = null;
      target.sv = null;
      target.tvSearchTitle = null;
      target.ivQrCodeImageUrl = null;
      target.llErweima = null;

      // Listeners are removed so the views no longer reference the anonymous listeners, which
      // capture target. All fourteen saved views are set in the constructor, so no null checks are
      // needed here.
      copySearchKeywordClickView.setOnClickListener(null);
      copySearchKeywordClickView = null;
      copyOrderRemarkClickView.setOnClickListener(null);
      copyOrderRemarkClickView = null;
      checkLinkClickView.setOnClickListener(null);
      checkLinkClickView = null;
      submitHysjClickView.setOnClickListener(null);
      submitHysjClickView = null;
      checkShopClickView.setOnClickListener(null);
      checkShopClickView = null;
      submitMbspClickView.setOnClickListener(null);
      submitMbspClickView = null;
      submitScjgClickView.setOnClickListener(null);
      submitScjgClickView = null;
      submitLtxdClickView.setOnClickListener(null);
      submitLtxdClickView = null;
      pasteClickView.setOnClickListener(null);
      pasteClickView = null;
      submitPjjtClickView.setOnClickListener(null);
      submitPjjtClickView = null;
      presentClickView.setOnClickListener(null);
      presentClickView = null;
      copyPjClickView.setOnClickListener(null);
      copyPjClickView = null;
      saveVideoClickView.setOnClickListener(null);
      saveVideoClickView = null;
      savePhotoClickView.setOnClickListener(null);
      savePhotoClickView = null;

      // Cleared last, so the guard above treats the bindings as already released on any later
      // call.
      this.target = null;
    }
  }
}
