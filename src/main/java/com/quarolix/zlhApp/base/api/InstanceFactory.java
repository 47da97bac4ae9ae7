/*
 * Maps a presenter Class to a new instance of it by matching the class's simple name and calling
 * the constructor directly for each presenter listed in the switch. Any class whose simple name is
 * not listed falls through to reflective construction with Class.newInstance, which needs an
 * accessible no-argument constructor. Anonymous classes, whose simple name is empty, also take
 * that path. The result is typed Object, so callers cast it to the presenter type they asked for.
 * The class keeps no state of its own.
 */
package com.quarolix.zlhApp.base.api;

import com.app.annotation.aspect.MemoryCache;
import com.quarolix.zlhApp.ui.MainPresenter;
import com.quarolix.zlhApp.ui.account.binding.BankCardPresenter;
import com.quarolix.zlhApp.ui.account.binding.BindingInfoPresenter;
import com.quarolix.zlhApp.ui.account.binding.addAlibaba.AlibabaListPresenter;
import com.quarolix.zlhApp.ui.account.binding.addAlibaba.add.AddAlbbPresenter;
import com.quarolix.zlhApp.ui.account.binding.addBankCard.AddBankCardPresenter;
import com.quarolix.zlhApp.ui.account.binding.addIDCard.AddIDCardPresenter;
import com.quarolix.zlhApp.ui.account.binding.addJD.JDListPresenter;
import com.quarolix.zlhApp.ui.account.binding.addJD.add.AddJDPresenter;
import com.quarolix.zlhApp.ui.account.binding.addMgj.MgjListPresenter;
import com.quarolix.zlhApp.ui.account.binding.addMgj.add.AddMgjPresenter;
import com.quarolix.zlhApp.ui.account.binding.addPdd.PddListPresenter;
import com.quarolix.zlhApp.ui.account.binding.addPdd.add.AddPddPresenter;
import com.quarolix.zlhApp.ui.account.binding.addQQ.AddQQPresenter;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.TaobaoListPresenter;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.add.AddTaobaoPresenter;
import com.quarolix.zlhApp.ui.account.binding.choose.ChooseBankPresenter;
import com.quarolix.zlhApp.ui.account.financial_details.FinancialDetailsPresenter;
import com.quarolix.zlhApp.ui.account.financial_details.detail.DetailPredenter;
import com.quarolix.zlhApp.ui.account.financial_details.withdraw.WithdrawPresenter;
import com.quarolix.zlhApp.ui.account.forget.ForgetPwdPresenter;
import com.quarolix.zlhApp.ui.account.login.LoginPresenter;
import com.quarolix.zlhApp.ui.account.message.MessagePresenter;
import com.quarolix.zlhApp.ui.account.register.RegisterPresenter;
import com.quarolix.zlhApp.ui.account.risk.RiskEvaluationPresenter;
import com.quarolix.zlhApp.ui.account.score_level.LevelDetailPresenter;
import com.quarolix.zlhApp.ui.account.self_help.SelfHelpPresenter;
import com.quarolix.zlhApp.ui.account.setting.SettingPresenter;
import com.quarolix.zlhApp.ui.account.setting.change.ChangePwdPresenter;
import com.quarolix.zlhApp.ui.account.withdraw_rate.WithdrawRatePresenter;
import com.quarolix.zlhApp.ui.boot.BootPresenter;
import com.quarolix.zlhApp.ui.main.appeal.child.AppealListPresenter;
import com.quarolix.zlhApp.ui.main.appeal.detail.AppealDetailPresenter;
import com.quarolix.zlhApp.ui.main.home.HomePresenter;
import com.quarolix.zlhApp.ui.main.home.newbie.NewbieCoursePresenter;
import com.quarolix.zlhApp.ui.main.home.notice.NoticeListPresenter;
import com.quarolix.zlhApp.ui.main.home.take_orders.TakeOrderListPresenter;
import com.quarolix.zlhApp.ui.main.home.take_orders.setting.TakeOrderSettingPresenter;
import com.quarolix.zlhApp.ui.main.mine.MinePresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListPresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.appealTask.AppealTaskPresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.cancelTask.CancelTaskPresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailPresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.operationTask.OperationTaskPresenter;

/**
 * Final with a single static method, so the class is used through InstanceFactory.create and is
 * not subclassed.
 */
public final class InstanceFactory {
    /**
     * Takes a raw Class, so nothing at compile time ties the argument to the returned type. A null
     * clazz throws NullPointerException at getSimpleName before any case is tried. The two checked
     * exceptions are declared for the reflective fallback at the end.
     */
    @MemoryCache
    public static Object create(Class clazz) throws IllegalAccessException, InstantiationException {
        // Only the simple name is compared, so the package of clazz plays no part in which case
        // matches. A String switch compares by hashCode and then equals, so a label must match the
        // name exactly, case included.
        switch (clazz.getSimpleName()) {
            // Each case returns a new object built with its no-argument constructor. A presenter
            // that is imported but has no label here reaches the reflective path below instead.
            case "BootPresenter":
                return new BootPresenter();
            case "AlibabaListPresenter":
                return new AlibabaListPresenter();
            case "AddAlbbPresenter":
                return new AddAlbbPresenter();
            case "AddBankCardPresenter":
                return new AddBankCardPresenter();
            case "AddIDCardPresenter":
                return new AddIDCardPresenter();
            case "JDListPresenter":
                return new JDListPresenter();
            case "AddJDPresenter":
                return new AddJDPresenter();
            case "MgjListPresenter":
                return new MgjListPresenter();
            case "AddMgjPresenter":
                return new AddMgjPresenter();
            case "PddListPresenter":
                return new PddListPresenter();
            case "AddPddPresenter":
                return new AddPddPresenter();
            case "AddQQPresenter":
                return new AddQQPresenter();
            case "TaobaoListPresenter":
                return new TaobaoListPresenter();
            case "AddTaobaoPresenter":
                return new AddTaobaoPresenter();
            case "ChooseBankPresenter":
                return new ChooseBankPresenter();
            case "BankCardPresenter":
                return new BankCardPresenter();
            case "BindingInfoPresenter":
                return new BindingInfoPresenter();
            case "FinancialDetailsPresenter":
                return new FinancialDetailsPresenter();
            // The label uses the spelling DetailPredenter, matching the class name, and it must
            // keep that spelling for this case to match.
            case "DetailPredenter":
                return new DetailPredenter();
            case "WithdrawPresenter":
                return new WithdrawPresenter();
            case "ForgetPwdPresenter":
                return new ForgetPwdPresenter();
            case "LoginPresenter":
                return new LoginPresenter();
            case "MessagePresenter":
                return new MessagePresenter();
            case "RegisterPresenter":
                return new RegisterPresenter();
            case "RiskEvaluationPresenter":
                return new RiskEvaluationPresenter();
            case "LevelDetailPresenter":
                return new LevelDetailPresenter();
            case "SelfHelpPresenter":
                return new SelfHelpPresenter();
            case "SettingPresenter":
                return new SettingPresenter();
            case "ChangePwdPresenter":
                return new ChangePwdPresenter();
            case "WithdrawRatePresenter":
                return new WithdrawRatePresenter();
            case "MainPresenter":
                return new MainPresenter();
            case "AppealListPresenter":
                return new AppealListPresenter();
            case "AppealDetailPresenter":
                return new AppealDetailPresenter();
            case "HomePresenter":
                return new HomePresenter();
            case "NewbieCoursePresenter":
                return new NewbieCoursePresenter();
            case "NoticeListPresenter":
                return new NoticeListPresenter();
            case "TakeOrderListPresenter":
                return new TakeOrderListPresenter();
            case "TakeOrderSettingPresenter":
                return new TakeOrderSettingPresenter();
            case "MinePresenter":
                return new MinePresenter();
            case "TaskOrderListPresenter":
                return new TaskOrderListPresenter();
            case "AppealTaskPresenter":
                return new AppealTaskPresenter();
            case "CancelTaskPresenter":
                return new CancelTaskPresenter();
            case "TaskOrderDetailPresenter":
                return new TaskOrderDetailPresenter();
            case "OperationTaskPresenter":
                return new OperationTaskPresenter();
        }
        // Reached for any simple name that is not listed. For example, a class named Foo with a
        // public no-argument constructor is built reflectively. An interface, an abstract class,
        // or a class without an accessible no-argument constructor makes newInstance throw
        // InstantiationException or IllegalAccessException, and that exception propagates to the
        // caller.
        return clazz.newInstance();
    }
}
