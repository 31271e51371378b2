/*
 * Shows the user's messages in a list. initData sets the title and posts a request; on a
 * successful reply the parsed messages are stored in the messages field and a new MessageAdapter
 * is attached to the list view. The adapter reads that shared list for its count and rows, reuses
 * row views through a tagged ViewHolder, and fills each row with an avatar, sender and remark. A
 * failed request, an unexpected body or a nonzero recode shows a server error toast and leaves the
 * list as it was.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.MessageListBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.StringUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.RoundImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 消息中心
 *
 */
public class MessageCenterAcitvity extends BaseActivity {

  @Bind(R.id.listview_message_center)
  ListView listview_message_center;

  /**
   * Null until the first successful reply, then replaced, not merged, on each later one.
   */
  List<MessageListBean.Messages> messages;

  @Override
  protected void initWindow() {
    setContentView(R.layout.activity_message_center);
  }

  @Override
  protected void initData() {
    setTitle("用户消息");
    requestMessages();
  }

  private void requestMessages() {
    // The body from ContentRequestParamsOne is kept in the inherited params field and sent with
    // the POST, with GlobalState.versionQuery appended to the endpoint path.
    params = ContentRequestParamsOne();
    getData(
        HttpRequest.HttpMethod.POST,
        AppConfig.apiUrl + "/detector/api/view/p/getmessages" + GlobalState.versionQuery,
        params,
        new RequestCallBack<String>() {
          @Override
          public void onSuccess(ResponseInfo<String> responseInfo) {
            Logger.log("获取消息：" + responseInfo.result);
            //返回来的数据
            if (responseInfo.result.contains("recode")) {
              MessageListBean messageBean = GsonUtil.fromJson(responseInfo.result, MessageListBean.class);
              // Only recode 0 counts as success; any other value shows the error toast.
              if (messageBean.getRecode() == 0) {
                LoadingDismiss();
                messages = messageBean.getMessages();

                // A fresh adapter is set on each success so the list redraws from the new
                // messages.
                listview_message_center.setAdapter(new MessageAdapter());
              } else {
                showShortToast(R.string.server_error);
              }
            } else {
              showShortToast(R.string.server_error);
            }
          }

          @Override
          public void onFailure(HttpException arg0, String arg1) {
            showShortToast(R.string.server_error);
          }
        });
  }

  @Override
  protected void initListeners() {

  }

  @Override
  public void onClick(View arg0) {
  }

  class MessageAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      // Returns 0 while messages is null, so the list stays empty until data arrives.
      return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {

      return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A row is inflated and its holder stored as the tag only when no recycled view is passed
      // in; otherwise the holder comes from the recycled view's tag.
      if (convertView == null) {
        convertView = View.inflate(currentActivity, R.layout.item_message_center, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      // Margins, icon size and text levels are applied on every call, recycled rows included,
      // because the holder does not record whether they were already set.
      ViewUtil.setMargins(holder.rl_item_message, 20, 10, 0, 10);
      ViewUtil.setSize(holder.iv_item_message_icon, 40, 40);
      holder.iv_item_message_icon.setMaxHeight(ViewUtil.scaleSize(40));

      ViewUtil.setLeftMargin(holder.tv_item_message_username, 20);
      ViewUtil.setTextSizeLevel(holder.tv_item_message_username, 2);

      ViewUtil.setTopMargin(holder.tv_item_message_content, 5);
      ViewUtil.setTextSizeLevel(holder.tv_item_message_content, 3);

      final MessageListBean.Messages message = messages.get(position);

      // 设置消息的头像
      if (!StringUtil.isBlank(message.getHeadurl())) {
        BitmapUtils bitmapUtils = new BitmapUtils(currentActivity);
        // A headurl containing http is used as is; anything else, such as /a.png, is appended to a
        // fixed host prefix.
        if (message.getHeadurl().contains("http")) {
          bitmapUtils.display(holder.iv_item_message_icon, message.getHeadurl());
        } else {
          bitmapUtils.display(
              holder.iv_item_message_icon, "http://img.photos.example" + message.getHeadurl());
        }
      } else {
        // Resource 0 clears the image, so a recycled row does not keep the previous message's
        // avatar.
        holder.iv_item_message_icon.setImageResource(0);
      }
      holder.tv_item_message_username.setText(message.getSender());
      holder.tv_item_message_content.setText(message.getRemark());

      return convertView;
    }

    class ViewHolder {
      @Bind(R.id.iv_item_message_icon)
      RoundImageView iv_item_message_icon;
      @Bind(R.id.tv_item_message_username)
      TextView tv_item_message_username;
      @Bind(R.id.tv_item_message_content)
      TextView tv_item_message_content;
      @Bind(R.id.rl_item_message)
      RelativeLayout rl_item_message;

      ViewHolder(View v) {
        ButterKnife.bind(this, v);
      }
    }
  }
}
