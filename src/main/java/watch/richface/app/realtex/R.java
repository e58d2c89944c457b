package watch.richface.app.realtex;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int app_header = 0x7f07007a;

    public static int google_play_badge = 0x7f07009d;

    public static int ic_launcher = 0x7f0700aa;

    public static int ic_premium = 0x7f0700b2;

    public static int ic_watch = 0x7f0700b4;

    public static int ic_watch_export = 0x7f0700b5;

    public static int rf_logo = 0x7f070101;

    private drawable() {
    }
  }

  public static final class id {
    public static int main = 0x7f080109;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_watch_faces = 0x7f0b001c;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_background = 0x7f0d0001;

    public static int ic_launcher_foreground = 0x7f0d0002;

    public static int ic_launcher_monochrome = 0x7f0d0003;

    private mipmap() {
    }
  }

  public static final class string {
    public static int adAppId = 0x7f10001b;

    public static int adInterstitialUnitId = 0x7f10001c;

    public static int adUnitId = 0x7f10001d;

    public static int app_name = 0x7f10001f;

    public static int gcm_defaultSenderId = 0x7f100053;

    public static int google_api_key = 0x7f100054;

    public static int google_app_id = 0x7f100055;

    public static int google_crash_reporting_api_key = 0x7f100056;

    public static int google_storage_bucket = 0x7f100057;

    public static int label_buy_premium_install = 0x7f10005d;

    public static int label_more = 0x7f10005e;

    public static int label_remote_install = 0x7f10005f;

    public static int label_remote_premium_install = 0x7f100060;

    public static int menu_privacy = 0x7f1000c0;

    public static int menu_rate_app = 0x7f1000c1;

    public static int need_help = 0x7f100104;

    public static int no_watch_faces_found = 0x7f100105;

    public static int project_id = 0x7f100117;

    public static int title_description_note_free = 0x7f10012f;

    public static int title_description_note_paid = 0x7f100130;

    public static int title_description_paid = 0x7f100131;

    public static int toast_check_smartwatch_to_continue = 0x7f100132;

    public static int txt_description_note = 0x7f100135;

    public static int txt_description_paid = 0x7f100136;

    public static int unknown_error = 0x7f100137;

    public static int watch_faces_title = 0x7f100138;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_RichfaceFreeCompanionApp = 0x7f11027b;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    private xml() {
    }
  }
}
