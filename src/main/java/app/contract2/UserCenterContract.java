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
         * 用户信息已更新
         */
        void hideLoading();

        /**
         * 刷新评论（页面不处理）
         */
        default void refreshComments() {
        }
    }
    
    /**
     * 用户中心Presenter接口
     */
    interface Presenter extends MvpPresenter<View2> {
        /**
         * 请求用户配置
         */
        void loadUserConf();

        /**
         * 体验VIP后增加使用次数
         */
        void addUserAppNum();

        /**
         * 请求推荐评论
         */
        void loadCommentRandom(boolean isManual);

        /**
         * 请求用户信息
         */
        void loadUserDetail();

        /**
         * 请求优惠券
         */
        void loadCoupons();
    }
}
