package alnotro.hai.babycare.ui.noise;

import android.support.v4.media.session.MediaSessionCompat;

import app.media.MusicPlayerService;
import app.noise.player.MusicProvider;
import app.ui.food.statistic.CoroutineUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoisePlayService
  extends MusicPlayerService
{
  public static final int NOTIFICATION_ID = 0;

  /**
   * Built on first access, so the media session is read then and not when the service is
   * constructed.
   */
  public final Lazy<MusicProvider> player;

  public final String noiseChannelId;

  public final String mainActivityClassName;

  public NoisePlayService() {
    player = CoroutineUtils.lazy(new NoisePlayService.PlayerFactory());
    noiseChannelId = "noise";
    // Stored as a plain string, so renaming that class will not update it.
    mainActivityClassName = "alnotro.hai.babycare.ui.main.MainActivity";
  }

  private final class PlayerFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      MusicPlayerService service = NoisePlayService.this;
      MediaSessionCompat session = service.getMediaSession();
      // A new provider is bound to this service and its current media session. Lazy runs this
      // once.
      MusicProvider provider = new MusicProvider(service, session, null, 4);
      return provider;
    }

    PlayerFactory() {
      super(0);
    }
  }
}
