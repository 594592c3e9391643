/*
 * Shows a live countdown in one TextView and posts an EventBus message when it runs out. Each Run*
 * method starts an Android CountDownTimer for the given number of seconds. On each tick it splits
 * the remaining time into hours, minutes and seconds with the formatLongTo*Str helpers and fills
 * one of two string resources. The Run* methods differ only in the resource, the separators and
 * the key/value pair they post. The view is held weakly, and timer keeps only the most recently
 * started countdown, which cancel() stops.
 */
package com.pelsalor.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.pelsalor.app.R;
import com.pelsalor.app.mine.model.EventMessageBean;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class CountDownUtil {
    /**
     * Used on every tick to resolve the string resource that is formatted into the view.
     */
    private Context mContext;

    /**
     * Weak, so a running timer does not keep the view alive; once it is collected, ticks skip the
     * update and onFinish posts no event.
     */
    WeakReference<TextView> tvCodeWr;
    private String color;
    private CountDownTimer timer;

    public CountDownUtil(Context mContext, TextView tvCode, String color) {
        this.mContext = mContext;
        this.tvCodeWr = new WeakReference<>(tvCode);
        this.color = color;
    }

    /**
     * 取小时部分（不含天数），不足两位补0
     */
    private String formatLongToHoursStr(Long time) {
        // time is in whole seconds. Subtracting whole days leaves the hour within the day: 90061 s
        // gives day 1 and 25 total hours, so hours is 1, padded to "01".
        Long hours;

        Long day = time / (60 * 60 * 24);

        hours = time / (60 * 60) - (day * 24);
        String hoursStr = hours.toString();

        // For non-negative input hours is 0..23, so padding single digits always yields two
        // characters.
        if (hoursStr.length() == 1) {
            hoursStr = "0" + hoursStr;
        }

        return hoursStr;
    }

    private String formatLongToMinStr(Long time) {
        Long minutes;

        Long day = time / (60 * 60 * 24);

        Long hours;
        hours = time / (60 * 60) - (day * 24);

        // Minutes left after removing days and hours: 90061 s gives 1501 total minutes − 1440 − 60
        // = 1, shown as "01".
        minutes = time / 60 - (day * 24 * 60) - (hours * 60);
        String minutesStr = minutes.toString();

        if (minutesStr.length() == 1) {
            minutesStr = "0" + minutesStr;
        }

        return minutesStr;
    }

    private String formatLongToSecStr(Long time) {
        Long second;

        Long day = time / (60 * 60 * 24);
        Long hours = time / (60 * 60) - (day * 24);
        Long minutes = time / 60 - (day * 24 * 60) - (hours * 60);
        // The remainder after whole days, hours and minutes, equal to time % 60 for non-negative
        // input: 90061 − 86400 − 3600 − 60 = 1, shown as "01".
        second = time - (day * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        String secondStr = second.toString();
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        return secondStr;
    }

    /**
     * Unlike the helpers above, days are included and no field is zero-padded; each number is
     * followed by its own suffix literal, after a leading literal.
     */
    private String formatLongToTimeStr(Long time) {
        Long day;
        Long hours;
        Long minutes;
        Long second;

        day = time / (60 * 60 * 24);
        hours = time / (60 * 60) - (day * 24);
        minutes = time / 60 - (day * 24 * 60) - (hours * 60);
        second = time - (day * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        StringBuilder sb = new StringBuilder();

        sb.append("\u8ddd\u7ed3\u62cd");
        sb.append(day + "\u65e5");
        sb.append(hours + "\u65f6");
        sb.append(minutes + "\u5206");
        sb.append(second + "\u79d2");

        return sb.toString();
    }

    // 倒计时，时 : 分 : 秒
    void RunTimerTwoHoursAlbumBegin(long timeSec) {

        // The duration is 100 ms short of timeSec seconds. For timeSec 3600 it lasts 3,599,900 ms,
        // so the first tick's 3,599,900 / 1000 = 3599 s displays "00 : 59 : 59".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    // count_down_two_day3 receives hours and minutes each followed by " : ", with
                    // seconds bare. Days are dropped, so 90061 s shows "01 : 01 : 01".
                    // Html.fromHtml renders any markup in the formatted resource.
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                            formatLongToHoursStr(time / 1000) + " : ",
                            formatLongToMinStr(time / 1000) + " : ",
                            formatLongToSecStr(time / 1000))));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    // The event is posted only if the view still exists.
                    EventBus.getDefault().post(new EventMessageBean("albumBegin", "begin"));
                }
                // Inside the anonymous CountDownTimer this resolves to CountDownTimer's own
                // cancel(), not CountDownUtil.cancel(), so the timer field is left set.
                cancel();
            }
        }.start();
    }


    //倒计时 距开拍
    void RunTimerTwoHoursAlbumDetailBegin(long timeSec) {

        // Same timing as the method above. The difference is count_down_album, whose three
        // arguments each carry a suffix character instead of " : ".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_album,
                            formatLongToHoursStr(time / 1000) + "\u65f6",
                            formatLongToMinStr(time / 1000) + "\u5206",
                            formatLongToSecStr(time / 1000) + "\u79d2")));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    // Posts the same "albumBegin"/"begin" pair as RunTimerTwoHoursAlbumBegin; the
                    // two differ only in displayed format.
                    EventBus.getDefault().post(new EventMessageBean("albumBegin", "begin"));
                }
                cancel();
            }
        }.start();
    }


    //倒计时 距结拍
    void RunTimerTwoHoursAlbumDetailEnd(long timeSec) {

        // count_down_album format again, but on finish posts "albumEnd"/"end".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {
                if (tvCodeWr.get() != null) {

                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_album,
                            formatLongToHoursStr(time / 1000) + "\u65f6",
                            formatLongToMinStr(time / 1000) + "\u5206",
                            formatLongToSecStr(time / 1000) + "\u79d2")));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("albumEnd", "end"));
                }
                cancel();
            }
        }.start();
    }


    // 倒计时，时 : 分 : 秒
    void RunTimerTwoHoursAlbumEnd(long timeSec) {

        // HH : MM : SS format, like RunTimerTwoHoursAlbumBegin, but finishing posts
        // "albumEnd"/"end".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                            formatLongToHoursStr(time / 1000) + " : ",
                            formatLongToMinStr(time / 1000) + " : ",
                            formatLongToSecStr(time / 1000))));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("albumEnd", "end"));
                }
                cancel();
            }
        }.start();
    }







    // 倒计时，时 : 分 : 秒
    void RunTimerTwoHoursAuctionBegin(long timeSec) {

        // Starts the auction group, which mirrors the album methods with
        // "auctionBegin"/"auctionEnd" keys.
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                            formatLongToHoursStr(time / 1000) + " : ",
                            formatLongToMinStr(time / 1000) + " : ",
                            formatLongToSecStr(time / 1000))));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("auctionBegin", "begin"));
                }
                cancel();
            }
        }.start();
    }


    //倒计时 距开拍
    void RunTimerTwoHoursAuctionDetailBegin(long timeSec) {

        // Suffix-character format; on finish posts "auctionBegin"/"begin".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_album,
                            formatLongToHoursStr(time / 1000) + "\u65f6",
                            formatLongToMinStr(time / 1000) + "\u5206",
                            formatLongToSecStr(time / 1000) + "\u79d2")));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("auctionBegin", "begin"));
                }
                cancel();
            }
        }.start();
    }


    //倒计时 距结拍
    void RunTimerTwoHoursAuctionDetailEnd(long timeSec) {

        // Suffix-character format; on finish posts "auctionEnd"/"end".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {
                if (tvCodeWr.get() != null) {

                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_album,
                            formatLongToHoursStr(time / 1000) + "\u65f6",
                            formatLongToMinStr(time / 1000) + "\u5206",
                            formatLongToSecStr(time / 1000) + "\u79d2")));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("auctionEnd", "end"));
                }
                cancel();
            }
        }.start();
    }


    // 倒计时，时 : 分 : 秒
    void RunTimerTwoHoursAuctionEnd(long timeSec) {

        // HH : MM : SS format; on finish posts "auctionEnd"/"end".
        timer = new CountDownTimer(timeSec * 1000 - 100, 1000) {
            @Override
            @SuppressLint("StringFormatMatches")
            public void onTick(long time) {

                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText(Html.fromHtml(mContext.getResources().getString(R.string.count_down_two_day3,
                            formatLongToHoursStr(time / 1000) + " : ",
                            formatLongToMinStr(time / 1000) + " : ",
                            formatLongToSecStr(time / 1000))));
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    EventBus.getDefault().post(new EventMessageBean("auctionEnd", "end"));
                }
                cancel();
            }
        }.start();
    }

    /**
     * Stops only the timer currently in the field and clears it, so a second call does nothing.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


}
