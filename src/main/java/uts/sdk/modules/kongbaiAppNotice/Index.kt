/*
 * Shows one in-app notice card at a time over the top page activity, queues later notices, and
 * runs a dismiss timer that can pause and resume around touch interaction. The module-level
 * variables are the single shared state: the shown view and task, the pending queue, a transition
 * flag, the active sound handles, and the timer's id, deadline and remaining time.
 * showPluginInAppNotice either presents a task at once or pushes it onto pendingNotices.
 * Presenting, dismissing and queue processing are all posted as runnables onto the activity's UI
 * thread. createNoticeView builds the card from the task options, and the timer helpers keep
 * dismissDeadline and dismissRemainingDuration in step so a paused notice resumes with the time it
 * had left.
 */
package uts.sdk.modules.kongbaiAppNotice

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.math.ceil

/**
 * Non-null means a notice is on screen; showing, the dismiss timer and resuming all check this
 * before acting.
 */
var currentNoticeView: View? = null
var currentNoticeData: NoticeTask? = null
var pendingNotices: UTSArray<NoticeTask> = UTSArray<NoticeTask>()
/**
 * While true, new tasks go to the queue instead of being presented, and timer callbacks and queue
 * follow-ups return without acting.
 */
var isTransitioningNotice = false
var activeRingtone: Ringtone? = null
var activeToneGenerator: ToneGenerator? = null
/**
 * Incremented once per buildNoticeTask, so ids start at 1 and rise by one per notice built.
 */
var nextNoticeId: Number = 1
/**
 * 0 means no timer is pending; clearDismissTimer and pauseDismissTimer both test against 0.
 */
var dismissTimerId: Number = 0
/**
 * Absolute time in ms at which the pending timer fires; pauseDismissTimer subtracts the current
 * time from it to get the time left.
 */
var dismissDeadline: Number = 0
var dismissRemainingDuration: Number = 0
var currentHiddenY = -300f
/**
 * Resting translationY that animateNoticeBackToRest returns the view to.
 */
var currentRestY = 0f
var panStartY = 0f
var isPanningNotice = false
var isPressingNotice = false

/**
 * Pressing or panning both count; while either holds, the timer callback does not dismiss, queue
 * follow-ups do nothing, and showPluginInAppNotice only queues.
 */
val hasActiveInteraction = { -> (isPressingNotice || isPanningNotice) }

/**
 * Cancels only when an id is set, but always zeroes the deadline; dismissRemainingDuration is left
 * alone so pauseDismissTimer can store it first.
 */
val clearDismissTimer = { ->
	if (!numberEquals(dismissTimerId, 0)) {
		clearTimeout(dismissTimerId)
		dismissTimerId = 0
	}
	dismissDeadline = 0
}

/**
 * Does not touch the queue, the timer id or any playing sound.
 */
val resetNoticeState = { ->
	currentNoticeView = null
	currentNoticeData = null
	dismissRemainingDuration = 0
	isPressingNotice = false
	isPanningNotice = false
}

/**
 * Guarantees at least 1200 ms after an interaction: 500 left becomes 1200, while 3000 stays 3000.
 */
val keepAliveAfterInteraction = { ->
	if (dismissRemainingDuration < 1200) {
		dismissRemainingDuration = 1200
	}
}

/**
 * Pads to two digits, e.g. 7 gives "07" and 12 gives "12".
 */
val formatTwoDigits = fun(value: Number): String {
	if (value < 10) {
		return "0" + toString(value, 10)
	}
	return toString(value, 10)
}

val formatNoticeTime = fun(value: Number?): String {
	// A null time means the current time.
	val ts: Number = if (value == null) {
		Date.now()
	} else {
		value
	};
	// Timestamps below 1e12 are treated as seconds
	val ms: Number = if (ts < 1000000000000) {
		ts * 1000
	} else {
		ts
	};
	// E.g. a value of 5 becomes 5000 ms, while 5000000000000 is used as is.
	val date = Date(ms);
	return formatTwoDigits(date.getHours()) + ":" + formatTwoDigits(date.getMinutes())
}

/**
 * A null payload becomes "{}", so onClick always receives a string.
 */
val buildNoticeTask = fun(options: AppNoticeOptions, onClick: (payload: String) -> Unit, onDismiss: () -> Unit): NoticeTask {
	val task = NoticeTask(
		noticeId = nextNoticeId,
		options = options,
		payload = if (options.payload != null) {
			options.payload!!
		} else {
			"{}"
		},
		onClick = onClick,
		onDismiss = onDismiss
	);
	nextNoticeId = nextNoticeId + 1;
	return task
}

/**
 * Nulling after release makes a second call a no-op.
 */
val releaseActiveToneGenerator = fun() {
	if (activeToneGenerator != null) {
		activeToneGenerator!!.release()
		activeToneGenerator = null
	}
}

val releaseActiveRingtone = fun() {
	if (activeRingtone != null) {
		activeRingtone!!.stop()
		activeRingtone = null
	}
}

/**
 * Stops any earlier sound first, so at most one ringtone or tone plays; nothing happens unless
 * playSound is exactly true.
 */
val playNoticeSoundIfNeeded = fun(context: Context, task: NoticeTask) {
	if (task.options.playSound == true) {
		releaseActiveRingtone()
		releaseActiveToneGenerator()
		val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		var ringtone: Ringtone? = null
		if (notificationUri != null) {
			ringtone = RingtoneManager.getRingtone(context, notificationUri)
		}
		if (ringtone != null) {
			val ringtoneLinker = ringtone
			ringtoneLinker.setAudioAttributes(
				AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
					.build()
			)
			activeRingtone = ringtoneLinker
			ringtoneLinker.play()
			setTimeout(fun(){
				// The identity check stops a later sound, started within the 1800 ms, from being
				// stopped by this older timer.
				if (activeRingtone == ringtoneLinker) {
					releaseActiveRingtone()
				}
			}, 1800)
			return
		}
		// No notification ringtone available: fall back to a short tone
		val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 72);
		activeToneGenerator = toneGenerator
		toneGenerator.startTone(ToneGenerator.TONE_PROP_PROMPT, 120)
		setTimeout(fun(){
			if (activeToneGenerator == toneGenerator) {
				releaseActiveToneGenerator()
			}
		}, 220)
	}
}

/**
 * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
val dp2px = fun(context: Context, value: Float): Int {
	return (value * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
}

/**
 * Only http and https prefixes count as remote; anything else is decoded as a file path.
 */
val isRemoteImagePath = { imagePath: String ->
	imagePath.startsWith("http://") || imagePath.startsWith("https://")
}

/**
 * Margins in dp around the card that leave room for the shadow view drawn behind it.
 */
val shadowSide: Number = 16.0
val shadowTop: Number = 12.0
val shadowBottom: Number = 20.0

/**
 * "dark" and "light" force the theme; null or any other value follows the system night-mode
 * setting.
 */
val isNoticeDark = { theme: String? ->
	if (theme == "dark") {
		true
	} else if (theme == "light") {
		false
	} else {
		(Resources.getSystem().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
	}
}

/**
 * Builds a root FrameLayout holding the shadow view and, inset by the shadow margins, a card with
 * an optional image, title, time and message; "max" size enlarges every dimension and rearranges
 * the text.
 */
val createNoticeView = fun(context: Context, task: NoticeTask): View {
	val isMax = task.options.size == "max";
	val dark = isNoticeDark(task.options.theme);
	val root = FrameLayout(context);
	// setForceDarkAllowed exists only from API 29.
	if (Build.VERSION.SDK_INT >= 29) {
		root.setForceDarkAllowed(false)
	}
	val bg = GradientDrawable();
	bg.setColor(Color.parseColor(if (dark) {
			"#F6292C33"
		} else {
			"#F6FFFFFF"
		}));
	bg.setCornerRadius(dp2px(context, if (isMax) {
			24f
		} else {
			18f
		}).toFloat());
	root.setElevation(dp2px(context, 10f).toFloat())
	// With no outline, the elevation casts no system shadow, so only the NoticeShadowView draws
	// one.
	root.setOutlineProvider(null)
	val shadow = NoticeShadowView(context, isMax, dark)
	val card = FrameLayout(context);
	card.setBackground(bg)
	val cardHeight = dp2px(context, if (isMax) {
		112f
	} else {
		60f
	});
	// Width -1 is MATCH_PARENT, with a fixed height.
	val cardParams = FrameLayout.LayoutParams(-1, cardHeight);
	cardParams.leftMargin = dp2px(context, shadowSide.toFloat())
	cardParams.rightMargin = cardParams.leftMargin
	cardParams.topMargin = dp2px(context, shadowTop.toFloat())
	cardParams.bottomMargin = dp2px(context, shadowBottom.toFloat())
	card.setLayoutParams(cardParams)
	card.setPadding(0, 0, 0, 0)

	// Left edge for the title and message; it moves right when an image is shown.
	var contentStart = dp2px(context, if (isMax) {
		16f
	} else {
		14f
	});

	if (task.options.image != null && task.options.image != "") {
		val img = ImageView(context);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP)

		// 图标底色：深浅模式下不同的底色，避免跟背景融合导致看不清
		val icoBg = GradientDrawable();
		icoBg.setColor(Color.parseColor(if (dark) {
				"#26FFFFFF"
			} else {
				"#1AFFFFFF"
			}));
		icoBg.setCornerRadius(dp2px(context, 10f).toFloat())
		img.setBackground(icoBg)
		img.setClipToOutline(true)

		val imgSize = dp2px(context, if (isMax) {
			48f
		} else {
			34f
		});
		val imgParams = FrameLayout.LayoutParams(imgSize, imgSize);
		imgParams.leftMargin = dp2px(context, if (isMax) {
			16f
		} else {
			10f
		})
		imgParams.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
		img.setLayoutParams(imgParams)
		card.addView(img)

		// Image margin plus size, plus a gap: max gives 16+48 = 64 with text at 80, and normal
		// gives 10+34 = 44 with text at 54.
		contentStart = dp2px(context, if (isMax) {
			80f
		} else {
			54f
		});
		val imgPath = task.options.image!!;
		if (isRemoteImagePath(imgPath)) {
			// Remote images load on a new thread; local files are decoded synchronously here.
			Thread(LoadRemoteImageRunnable(imgPath, img)).start()
		} else {
			// Paths starting with "/" are resolved through getResourcePath. If decoding yields
			// null, the image keeps only its background.
			val actualPath = if (imgPath.startsWith("/")) { UTSAndroid.getResourcePath(imgPath) } else { imgPath };
			val bitmap = BitmapFactory.decodeFile(actualPath) as Bitmap?;
			if (bitmap != null) {
				img.setImageBitmap(bitmap)
			}
		}
	}

	val titleView = TextView(context);
	titleView.setText(task.options.title)
	// 深浅模式下标题不能死写白色，要跟随容器底色变化。
	// 深色背景 → 接近白色标题；浅色背景 → 接近黑色标题。
	titleView.setTextColor(Color.parseColor(if (dark) {
			"#F2F4F7"
		} else {
			"#14171F"
		}))
	// Unit 2 is TypedValue.COMPLEX_UNIT_SP.
	titleView.setTextSize(2, (if (isMax) {
			17
		} else {
			13
		}).toFloat())
	titleView.getPaint().setFakeBoldText(true)
	titleView.setSingleLine(true)
	titleView.setEllipsize(TextUtils.TruncateAt.END)
	// -2 is WRAP_CONTENT.
	val tParams = FrameLayout.LayoutParams(-1, -2);
	tParams.leftMargin = contentStart
	// Keeps the title clear of the time, which sits at the right edge in the normal layout.
	tParams.rightMargin = dp2px(context, 54f)
	tParams.topMargin = dp2px(context, 12f)
	tParams.gravity = Gravity.TOP or Gravity.LEFT
	titleView.setLayoutParams(tParams)

	val timeView = TextView(context);
	// options.time is passed through unchanged, so null formats the current time.
	timeView.setText(formatNoticeTime(if (task.options.time != null) {
		task.options.time!!
	} else {
		null
	}))
	// 时间同样需要跟随深浅模式微调（深色用浅灰、浅色用深灰），跟背景形成对比。
	timeView.setTextColor(Color.parseColor(if (dark) {
			"#AEB7C7"
		} else {
			"#8A93A5"
		}))
	timeView.setTextSize(2, (if (isMax) {
			13
		} else {
			10
		}).toFloat())
	val timeParams = FrameLayout.LayoutParams(-2, -2);
	timeParams.rightMargin = dp2px(context, 12f)
	timeParams.topMargin = dp2px(context, 13f)
	timeParams.gravity = Gravity.TOP or Gravity.RIGHT
	timeView.setLayoutParams(timeParams)

	val messageView = TextView(context);
	messageView.setText(task.options.message)
	// 描述同样需要跟随深浅模式微调
	messageView.setTextColor(Color.parseColor(if (dark) {
			"#D0D5DD"
		} else {
			"#667085"
		}))
	messageView.setTextSize(2, (if (isMax) {
			16
		} else {
			11
		}).toFloat())
	messageView.setSingleLine(true)
	messageView.setEllipsize(TextUtils.TruncateAt.END)
	val pParams = FrameLayout.LayoutParams(-1, -2);
	pParams.leftMargin = contentStart
	pParams.rightMargin = dp2px(context, 14f)
	// In the normal layout the message sits below the title at a fixed offset; the max branch
	// recomputes this.
	pParams.topMargin = dp2px(context, 31f)
	pParams.gravity = Gravity.TOP or Gravity.LEFT
	messageView.setLayoutParams(pParams)

	if (isMax) {
		// Max-size notice: put title and time on one header row, let the
		// message wrap to two lines below it and grow the card to fit.
		titleView.setIncludeFontPadding(false)
		timeView.setIncludeFontPadding(false)
		timeView.setSingleLine(true)
		messageView.setIncludeFontPadding(false)
		messageView.setSingleLine(false)
		messageView.setMaxLines(2)

		val topInset = dp2px(context, 20f)
		val sideInset = dp2px(context, 16f)
		val lineGap = dp2px(context, 4f)
		val titleGap = dp2px(context, 8f)
		// Title and time are each centred in the taller line: with lines of 24 px and 18 px, the
		// title sits at topInset and the time at topInset + 3.
		val headerHeight = maxOf(titleView.getLineHeight(), timeView.getLineHeight());
		// The measured text width is rounded up plus 2 dp, so the title's right margin reserves
		// exactly this width plus titleGap.
		val timeWidth = ceil(timeView.getPaint().measureText(timeView.getText().toString()).toDouble()).toInt() + dp2px(context, 2f)
		val headerTop = topInset + (headerHeight - titleView.getLineHeight()) / 2

		tParams.topMargin = headerTop
		tParams.rightMargin = sideInset + timeWidth + titleGap
		tParams.height = titleView.getLineHeight()
		timeParams.topMargin = topInset + (headerHeight - timeView.getLineHeight()) / 2
		timeParams.rightMargin = sideInset
		timeParams.width = timeWidth
		timeParams.height = timeView.getLineHeight()

		pParams.topMargin = topInset + headerHeight + lineGap
		pParams.rightMargin = sideInset
		pParams.height = messageView.getLineHeight() * 2
		// The card keeps its 112 dp height unless top inset + header + gap + two message lines +
		// bottom inset is larger.
		cardParams.height = maxOf(cardParams.height, pParams.topMargin + pParams.height + topInset)
	}

	// The root's minimum height covers the card and its shadow margins, and the shadow view is
	// sized to that full height.
	root.setMinimumHeight(cardParams.height + cardParams.topMargin + cardParams.bottomMargin)
	root.addView(shadow, FrameLayout.LayoutParams(-1, root.getMinimumHeight()))
	card.addView(titleView)
	card.addView(timeView)
	card.addView(messageView)
	root.addView(card)
	return root
}

/**
 * Empties the queue first, so nothing follows; passes notify false, whereas the timer path passes
 * true.
 */
val dismissPluginInAppNotice = { ->
	if (currentNoticeView != null) {
		pendingNotices = UTSArray<NoticeTask>()
		dismissCurrentNotice(true, false)
	}
}

// 获取当前页面的 Activity
fun getCurrentActivity(): Activity? {
	// May be null; every caller uses ?. so nothing is posted when no activity is available.
	val activity = UTSAndroid.getTopPageActivity()
	return activity
}

/**
 * Starts from the current translation and alpha, so it continues from wherever a pan left the
 * view.
 */
fun animateNoticeBackToRest(viewToRestore: View) {
	// 带回弹效果地回到停留位置，并恢复不透明度
	val restore = ObjectAnimator.ofPropertyValuesHolder(
		viewToRestore,
		PropertyValuesHolder.ofFloat("translationY", viewToRestore.getTranslationY(), currentRestY),
		PropertyValuesHolder.ofFloat("alpha", viewToRestore.getAlpha(), 1f)
	);
	restore.setDuration(350)
	restore.setInterpolator(OvershootInterpolator(1.2f))
	restore.start()
}

/**
 * Clears any old timer so only one is pending; durations are clamped up, e.g. 200 becomes 400 and
 * 5000 stays 5000.
 */
fun scheduleDismissTimer(duration: Number) {
	if (currentNoticeView == null || isTransitioningNotice) {
		return
	}
	clearDismissTimer()
	// 所有尺寸统一使用 duration 控制停留时间，最短 400ms
	dismissRemainingDuration = if (duration <= 400) {
		400
	} else {
		duration
	}
	dismissDeadline = Date.now() + dismissRemainingDuration
	// State is zeroed before the checks, so if interaction or a transition blocks the dismissal, a
	// later resumeDismissTimer falls back to 1200 ms.
	dismissTimerId = setTimeout(fun(){
		dismissTimerId = 0
		dismissDeadline = 0
		dismissRemainingDuration = 0
		if (currentNoticeView == null || hasActiveInteraction() || isTransitioningNotice) {
			return
		}
		dismissCurrentNotice(true, true)
	}, dismissRemainingDuration)
}

/**
 * Does nothing when no timer is pending; otherwise stores the time left with a 300 ms floor, e.g.
 * 150 ms left becomes 300.
 */
fun pauseDismissTimer() {
	if (numberEquals(dismissTimerId, 0)) {
		return
	}
	val remaining = dismissDeadline - Date.now();
	dismissRemainingDuration = if (remaining <= 300) {
		300
	} else {
		remaining
	}
	clearDismissTimer()
}

fun scheduleQueueFollowUp() {
	if (numberEquals(pendingNotices.length, 0)) {
		return
	}
	// The 90 ms delay is checked again on firing, so a transition or interaction started meanwhile
	// skips processing.
	setTimeout(fun(){
		if (isTransitioningNotice || hasActiveInteraction()) {
			return
		}
		processPendingQueue()
	}, 90)
}

fun resumeDismissTimer() {
	if (currentNoticeView == null || hasActiveInteraction() || isTransitioningNotice) {
		return
	}
	// The fallback 1200 ms still passes through scheduleDismissTimer's 400 ms floor.
	val duration = if (dismissRemainingDuration > 0) {
		dismissRemainingDuration
	} else {
		1200
	};
	scheduleDismissTimer(duration)
}

fun processPendingQueueOrResume() {
	// A waiting notice takes priority over resuming the current notice's timer.
	if (pendingNotices.length > 0) {
		processPendingQueue()
		return
	}
	resumeDismissTimer()
}

fun presentNoticeTask(task: NoticeTask) {
	// Like dismissCurrentNotice and processPendingQueue, this posts work to the UI thread and
	// drops it silently when no activity exists.
	getCurrentActivity()?.runOnUiThread(PresentNoticeRunnable(task))
}

fun dismissCurrentNotice(animated: Boolean, notify: Boolean) {
	getCurrentActivity()?.runOnUiThread(DismissNoticeRunnable(animated, notify))
}

fun processPendingQueue() {
	getCurrentActivity()?.runOnUiThread(ProcessQueueRunnable())
}

fun showPluginInAppNotice(
	options: AppNoticeOptions,
	onClick: ((payload: String) -> Unit)?,
	onDismiss: (() -> Unit)?
) {
	// Missing callbacks become no-ops, so the task always carries callable handlers.
	val noticeClick = onClick ?: { _: String -> };
	val noticeDismiss = onDismiss ?: {};
	val task = buildNoticeTask(options, noticeClick, noticeDismiss);

	// If nothing is showing and no transition is in progress, present immediately.
	if (currentNoticeView == null && !isTransitioningNotice) {
		presentNoticeTask(task)
		return
	}
	// Queued tasks are processed right away unless the user is pressing or panning the current
	// notice.
	pendingNotices.push(task)
	if (!hasActiveInteraction()) {
		processPendingQueue()
	}
}
