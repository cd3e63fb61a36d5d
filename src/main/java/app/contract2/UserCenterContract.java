package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.UserConfBean;

import view.BaseView;

import java.util.List;

/**
 * 用户中心模块契约接口
 */
public interface UserCenterContract {
    
    /**
     * 用户中心视图接口
     */
    interface View2 extends BaseView {
        /**
         * 显示用户信息
         */
        void showUserConf(UserConfBean userConf);
        
        /**
         * 显示用户基础信息
         */
        void showUserAppNum(AddUserAppNumBean userAppNum);
        
        /**
         * 显示优惠券列表
         */
        void showCoupons(List<CouponListBean> coupons);
        
        /**
         * 显示推荐评论
         */
        void showCommentRandom(GetCommentRandomBean commentRandom, boolean notifyEnabled);
        
        /**
         * 显示通知设置结果
         */
        void setNotifyResult(boolean success);
        
        /**
         * 显示加载状态
         */
        void showLoading();
        
        /**
         * 隐藏加载状态
         */
        void hideLoading();
    }
    
    /**
     * 用户中心Presenter接口
     */
    interface Presenter extends MvpPresenter<View2> {
        /**
         * 请求用户配置
         */
        void requestUserConf();
        
        /**
         * 请求用户基础信息
         */
        void requestUserAppNum();
        
        /**
         * 请求优惠券
         */
        void requestCoupons();
        
        /**
         * 请求推荐评论
         */
        void requestCommentRandom();
        
        /**
         * 设置通知开关
         */
        void setNotifyEnabled(boolean enabled);
    }
}
