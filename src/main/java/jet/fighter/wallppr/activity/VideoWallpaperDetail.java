package jet.fighter.wallppr.activity;

import androidx.appcompat.app.AppCompatActivity;

public class VideoWallpaperDetail extends AppCompatActivity {
}
