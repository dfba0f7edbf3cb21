/*
 * Converts coordinates between decimal degrees and degree, minute and second text with a direction
 * letter. Both directions share the DecimalFormat fixed in the constructor: formatting uses it for
 * the seconds, and parsing uses it for the resulting degrees. Parsing goes through getElement,
 * which uses regular expressions to split the text into degree, minute, second and tag strings
 * held in the instance map.
 */
package cn.com.cynelia.framework.util;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 经纬度格式化
 * </p>
 * <li>传入格式是十进制度数，如：133.5595</li> <li>输出格式：133°33′34.2″E 或 E133°33′34.2″</li>
 */
public class LatLotUtil {

	private DecimalFormat df;
	/**
	 * getElement fills and returns this map, so each parse overwrites the previous entries.
	 */
	private final Map<String, String> map = new HashMap<String, String>();

	public LatLotUtil(int decimalPlaces) {
		// With decimalPlaces 2 the pattern becomes "######0.00"; with 0 or less only "." remains,
		// and it is dropped so whole numbers show.
		String formate = ".";
		for (int i = 0; i < decimalPlaces; i++) {
			formate += "0";
		}
		if (formate.length() == 1) {
			formate = "";
		}
		this.df = new DecimalFormat("######0" + formate);
	}

	public String formatLatLot(String jd, Boolean isLon) throws Exception {
		return formatLatLot(jd, isLon, true);
	}

	/**
	 * 将十进制度数格式化为度分秒形式
	 * @param jd 十进制度数
	 * @param isLon true表示经度 false表示纬度
	 * @param isFirst 方向标识是否放在前面
	 * @return
	 * @throws Exception
	 */
	public String formatLatLot(String jd, boolean isLon, boolean isFirst) throws Exception {
		double num = Double.parseDouble(jd);
		double numnew = Math.abs(num);
		// The parts come from the absolute value: 133.5595 gives 133 degrees, 33 minutes and about
		// 34.2 seconds.
		int du = (int) numnew;
		int fen = (int) ((numnew - du) * 60d);
		Double miao = (((numnew - du) - fen / 60.0) * 3600.0);
		// 秒按保留位数显示为60时进位到分, 分满60时进位到度: 133.1 为 133°6′0.0″ 而非 133°5′60.0″
		if (df.format(miao).equals(df.format(60d))) {
			miao = 0d;
			fen++;
			if (fen == 60) {
				fen = 0;
				du++;
			}
		}
		String result = du + "°" + fen + "′" + df.format(miao) + "″";
		// Negative values take W or S; all others, zero included, take E or N.
		if (num < 0) {
			if (isFirst) {
				result = isLon ? "W" + result : "S" + result;
			} else {
				result = result + (isLon ? "W" : "S");
			}
		} else {
			if (isFirst) {
				result = isLon ? "E" + result : "N" + result;
			} else {
				result = result + (isLon ? "E" : "N");
			}
		}
		return result;
	}

	/**
	 * 将度分秒形式的经纬度解析为十进制度数
	 * @param res
	 * @return
	 * @throws Exception
	 */
	public String parseLatLot(String res) throws Exception {
		Map<String, String> map = getElement(res);
		String du = map.get("du");
		String fen = map.get("fen");
		String miao = map.get("miao");
		// Degrees plus minutes/60 plus seconds/3600, so 133°33′34.2″ gives 133.5595 at four
		// places.
		Double doubleDu = ((Double.parseDouble(fen) + Double.parseDouble(miao) / 60.0) / 60.0 + Double.parseDouble(du));
		String result = df.format(doubleDu);
		if ("W".equals(map.get("tag")) || "S".equals(map.get("tag"))) {
			result = "-" + result;
		}
		return result;
	}

	private Map<String, String> getElement(String res) throws Exception {
		Matcher matchDu = Pattern.compile("\\d{1,3}°{1}").matcher(res);
		Matcher matchFen = Pattern.compile("\\d{1,3}′{1}").matcher(res);
		Matcher matchMiao = Pattern.compile("(\\d{1,3}\\.?\\d*″{1})").matcher(res);
		String du = "";
		if (matchDu.find()) {
			du = matchDu.group(0).replace("°", "");
		}
		String fen = "";
		if (matchFen.find()) {
			fen = matchFen.group(0).replace("′", "");
		}
		String miao = "";
		if (matchMiao.find()) {
			miao = matchMiao.group(0).replace("″", "");
		}
		String dfm = matchDu.group(0) + matchFen.group(0) + matchMiao.group(0);
		// The tag is the first character of res that is not in the matched text or a parenthesis,
		// so for 133°33′34.2″E it is E.
		Matcher matchTag = Pattern.compile("[^(" + dfm + ")]").matcher(res);
		String tag = "";
		if (matchTag.find()) {
			tag = matchTag.group(0);
		}
		map.put("du", du);
		map.put("fen", fen);
		map.put("miao", miao);
		map.put("tag", tag);
		return map;
	}

}
