/*
 * Runs noise playback as a music player service. It names the notification channel and the
 * activity class for the shared service code, and it forwards the media list and media existence
 * checks to a MusicProvider. The provider is built lazily on first use from this service's media
 * session and the IO dispatcher, so creating the service touches neither.
 */
package alnotro.hai.babycare.ui.noise;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import app.media.MusicPlayerService;
import app.noise.player.MusicProvider;
import app.ui.food.statistic.CoroutineUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class NoisePlayService
  extends MusicPlayerService
{
  public static final int NOTIFICATION_ID = 0;

  public final Lazy<MusicProvider> player;

  public final String noiseChannelId;

  public final String mainActivityClassName;

  public NoisePlayService() {
    player = CoroutineUtils.lazy(new NoisePlayService.PlayerFactory());
    noiseChannelId = "noise";
    mainActivityClassName = "alnotro.hai.babycare.ui.main.MainActivity";
  }

  @Override
  public String getNoiseChannelId() {
    return noiseChannelId;
  }

  @Override
  public String getMainActivityClassName() {
    return mainActivityClassName;
  }

  /**
   * The tracks of the provider, which also fetches a missing track file.
   */
  @Override
  public List<MediaMetadataCompat> getMediaItems() {
    return player.getValue().getMediaItems();
  }

  @Override
  public Object checkMediaExists(Uri uri, Continuation<? super Boolean> continuation) {
    // Follows the Kotlin convention for calls that take a Continuation, returning either the
    // result or the suspension marker.
    return player.getValue().checkMediaExists(uri, continuation);
  }

  private final class PlayerFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      MusicPlayerService service = NoisePlayService.this;
      // The session is read when the provider is first needed, not when the service object is
      // created.
      MediaSessionCompat session = service.getMediaSession();
      MusicProvider provider = new MusicProvider(service, session, Dispatchers.getIO());
      return provider;
    }

    PlayerFactory() {
      super(0);
    }
  }
}
