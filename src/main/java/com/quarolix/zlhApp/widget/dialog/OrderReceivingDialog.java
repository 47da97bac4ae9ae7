/*
 * Shows a non-cancellable prompt for a newly received task order and fills its text views from a
 * ReceiveBean. Depending on two saved preferences, it also vibrates and plays a bundled sound. The
 * go button stops the vibration and sound, opens the pending-order list with an argument chosen
 * from the task type name, then dismisses. The media player is created in openAssetMusics and
 * released by that button. onCreate reads receiveBean, which only the three-argument constructor
 * sets.
 */
package com.quarolix.zlhApp.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.lib.util.systemutil.SpUtils;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.ReceiveBean;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity;
import com.quarolix.zlhApp.util.TipHelper;

import java.io.IOException;

public class OrderReceivingDialog extends AlertDialog implements android.view.View.OnClickListener {
    /**
     * Static, so all instances share it; each three-argument construction overwrites it, and both
     * the click handler and openAssetMusics read it.
     */
    public static Context context;

    ReceiveBean receiveBean;
    TextView tvName;
    TextView tvPrincipalAmount;
    TextView tvCommissionAmount;
    TextView tvExpireTime;
    TextView tvGo;
    /**
     * Stays null unless the voice preference is on; it is reset to null after release so a second
     * click does not release it again.
     */
    MediaPlayer mediaPlayer;


    public OrderReceivingDialog(Context context, int theme) {
        super(context, theme);
    }


    public OrderReceivingDialog(Context context, int theme , ReceiveBean receiveBean) {
        super(context, theme);
        this.context =context;
        this.receiveBean =receiveBean;
    }

    public OrderReceivingDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_receiving);
        tvName = findViewById(R.id.tv_name);
        tvPrincipalAmount = findViewById(R.id.tv_principalAmount);
        tvCommissionAmount = findViewById(R.id.tv_commissionAmount);
        tvExpireTime = findViewById(R.id.tv_expireTime) ;
        tvGo = findViewById(R.id.tv_go) ;

        // Neither the back key nor an outside touch closes the dialog, so within this class the go
        // button is the only path to dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TipHelper.cancel();
                if (mediaPlayer !=null ){
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // A task type name containing 浏览 passes "1" as the last argument, and any other
                // name passes "2"; the other arguments are the same in both calls.
                if (receiveBean.getTaskTypeName().contains("浏览")){
                    TaskOrderListActivity.open(context, "待操作订单","2","1");
                }else {
                    TaskOrderListActivity.open(context, "待操作订单","2","2");

                }
                dismiss();
            }
        });


        // Both flags default to false when never saved, so a fresh install neither vibrates nor
        // plays sound.
        boolean shake = (boolean) SpUtils.getParam("shake", false);
        boolean voice = (boolean) SpUtils.getParam("voice", false);
        if (shake){
            // The cast requires the context to be an Activity whenever shake is on; the pattern
            // alternates values of 800 and 1000 ms.
            TipHelper.Vibrate((Activity) context,new long[]{800, 1000, 800, 1000, 800, 1000},  true);
        }

        if (voice){
            openAssetMusics() ;

        }




        tvName.setText(receiveBean.getTaskTypeName());
        // Units are appended as plain suffixes, so a principal of 50 is shown as "50元".
        tvPrincipalAmount.setText(receiveBean.getPrincipalAmount()+"元");
        tvCommissionAmount.setText(receiveBean.getCommissionAmount()+"金币");

        tvExpireTime.setText(receiveBean.getExpireTime() +"分钟");
    }


    private void openAssetMusics() {
        // The descriptor is closed when the block ends, after prepare has loaded the asset slice
        // given by the offset and length; on IOException the trace is printed and the dialog stays
        // silent.
        try (AssetFileDescriptor fileDescriptor = context.getAssets()
                    .openFd("music.mp3")) {
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mediaPlayer.prepare();

            mediaPlayer.start();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {


    }
}
