package app.ids;

/**
 * Inlined compile-time constants; change a value and callers keep the old one until rebuilt.
 */
public final class StringIds {
    public static final int dialogTitleId = 2132017726;

    public static final int dialogMessageId = 2132017733;

    /** Subscriber and view counts of the video list (CountBindingAdapters). */
    public static final int subscriberCountId = com.kakao.beauty.taldanor.R.string.youtube_subscriber_count;

    public static final int viewCountId = com.kakao.beauty.taldanor.R.string.youtube_view_count;
}
