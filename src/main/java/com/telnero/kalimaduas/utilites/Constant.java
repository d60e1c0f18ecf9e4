/*
 * Holds values the rest of the program reads directly through the class name: font file names, two
 * HTML fragments, a set of key strings and one mutable index. Nothing here runs logic; every
 * member is static, so one copy is shared by all code that uses the class. The final String
 * members are compile-time constants, so their text is copied into each class that references them
 * and only takes effect there after that class is recompiled. The non-final members can be
 * reassigned by any code, and every later reader then sees the new value.
 */
package com.telnero.kalimaduas.utilites;

/**
 * Acts only as a namespace for static members. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance adds nothing because no instance state exists.
 */
public class Constant {
    /**
     * Bare file name with no folder prefix. Whoever loads it must supply the directory, and the
     * name must match the stored file exactly, including underscores and letter case. The field is
     * not final, so an assignment anywhere changes the font name for every later reader.
     */
    public static String fonturdu = "Jameel_Noori_Nastaleeq.ttf";
    /**
     * Bare file name like fonturdu. The leading capital and the digit must match the stored file
     * exactly for a by-name lookup to find it.
     */
    public static String fontEnglish = "Bubbleboy2.ttf";
    /**
     * Holds the file whose base name, Al_Mushaf, is the same text the two HTML fragments below use
     * as a CSS font-family. The markup names the family only and contains no font-face rule tying
     * it to this file, so the family applies only if the host rendering the HTML provides it under
     * that name.
     */
    public static String ALMUSHAF = "Al_Mushaf.ttf";

    /**
     * Unlike its neighbours, this file name contains spaces and ends in .otf rather than .ttf.
     * Code that builds a path or URL from it must keep the spaces as they are, or encode them
     * where a URL is built, or the lookup fails.
     */
    public static String fontayat = "Al Qalam Quran Majeed Web2_D.otf";

    /**
     * Another bare file name with no directory part, so it is resolved the same way as the names
     * above.
     */
    public static String tabfont = "CarterOne.ttf";


    /**
     * Unlike the other font names, this one already carries a "fonts/" folder prefix and an
     * upper-case extension. A loader that adds a folder to every name would resolve this one to
     * "fonts/fonts/GWIBBLE_.TTF", so it has to be passed as it stands. The others need the prefix
     * added.
     */
    public static String HEADERFONT = "fonts/GWIBBLE_.TTF";

public static final String ABOUT_HTML_ENGLISH = "<body lang=EN-US>\n" +
        "\n" +
        "<div class=WordSection1>\n" +
        "\n" +
        "<p class=MsoNormal align=center style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
        "text-align:center;line-height:normal'><b><span style='font-size:12.0pt'>About\n" +
        "Us</span></b></p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;text-align:\n" +
        "justify;line-height:normal'>In the history of Islam it has been witnessed that\n" +
        "whenever the religious situation of Muslim Ummah has deteriorated, Allah has\n" +
        "sent some noble personalities for reforming Muslim Ummah. They have not only\n" +
        "acted up on<span lang=AR-SA dir=RTL style='font-size:12.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0645\u0652\u0631\u064c\n" +
        "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
        "dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
        "dir=LTR></span><span dir=LTR></span>\u00a0</span>(enjoining good and forbidding\n" +
        "evil) but also have tried to reform people of the entire world. Among those\n" +
        "pious personalities Sahykh-e-Tariqat Ameer-e-Ahl-e-Sunnat Hazrat Allama Maulana\n" +
        "Abu Bilal Muhammad Ilyas Attar Qadri <span lang=AR-SA dir=RTL style='font-size:\n" +
        "9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span\n" +
        "dir=LTR></span><span dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\n" +
        "is a great reformer of Muslim Ummah in present era. He based the foundation of\n" +
        "Dawat-e-Islami; a non-political religious movement of reforming Muslim Ummah in\n" +
        "1981 at Bab-ul-Madinah Karachi. <br>\n" +
        "<br>\n" +
        "</p>\n" +
        "\n" +
        "<p class=MsoNormal align=center style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
        "text-align:center;line-height:normal'><b>Dawat-e-Islami in more than 195 Countries</b></p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;text-align:\n" +
        "justify;line-height:normal'>With the Grace of Allah<span dir=RTL></span><span\n" +
        "dir=RTL></span><span dir=RTL style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
        "dir=RTL></span><span dir=RTL></span> <span lang=AR-SA>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span></span><span\n" +
        "dir=LTR></span><span dir=LTR></span><span lang=AR-SA><span dir=LTR></span><span\n" +
        "dir=LTR></span> </span>sanctifications of the dearest Prophet<span dir=RTL></span><span\n" +
        "dir=RTL></span><span dir=RTL style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
        "dir=RTL></span><span dir=RTL></span> <span lang=AR-SA>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\n" +
        "\u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span></span><span dir=LTR></span><span dir=LTR></span><span\n" +
        "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
        "dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
        "lang=AR-SA dir=RTL style='font-size:8.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
        "dir=RTL></span><span dir=RTL></span>\u00a0</span>blessings of Sahaba-e-Kiram<span\n" +
        "dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL style='font-size:\n" +
        "9.0pt;font-family:Al_Mushaf'><span dir=RTL></span><span dir=RTL></span> \u0631\u064e\u0636\u0650\u06cc\u064e\n" +
        "\u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
        "dir=LTR></span><span dir=LTR></span>\u00a0affiliations with Auliya-e-Azam <span\n" +
        "lang=AR-SA dir=RTL style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;\n" +
        "top:-2.0pt;letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span\n" +
        "dir=LTR></span><span dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\u00a0the\n" +
        "kindness of Uluma-e-Ahl-e-Sunnat <span lang=AR-SA dir=RTL style='font-size:\n" +
        "12.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span lang=AR-SA dir=RTL\n" +
        "style='font-size:12.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span dir=LTR></span><span\n" +
        "dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
        "dir=LTR></span><span dir=LTR></span>\u00a0</span>and with persistent efforts of\n" +
        "Ameer-e-Ahl-e-Sunnat <span lang=AR-SA dir=RTL style='font-size:9.0pt;\n" +
        "font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n" +
        "dir=LTR></span><span dir=LTR></span><span dir=LTR></span> The movement of\n" +
        "Reforming Muslim Ummah, Dawat-e-Islami based in Karachi, has spread its message\n" +
        "over 195 countries of the world. </p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;line-height:\n" +
        "normal'>&nbsp;</p>\n" +
        "\n" +
        "<p class=MsoNormal align=center style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
        "text-align:center;line-height:normal'><b><span style='font-size:12.0pt'>Majlis-e-IT\n" +
        "Dawat-e-Islami</span></b></p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;text-align:\n" +
        "justify;line-height:normal'>Dawat-e-Islami with its unique mission of reforming\n" +
        "Muslim Ummah has a network of over 103 departments. Among them IT department\n" +
        "takes great responsibility of spreading the Message of holy Quran and sacred Sunnah\n" +
        "to all the corners of globe with the help of standardized IT Products.\n" +
        "Dedicated to provide authentic Islamic knowledge with innovative and\n" +
        "standardized IT Products, the department is rendering the services day in and\n" +
        "day out. Therefore the efforts of the department have earned a great\n" +
        "recognition all around the globe. The department is running the official\n" +
        "website of Dawat-e-Islami (i.e www.organization.example). Numerous Mobil\n" +
        "Applications and desktop applications have been developed for the noble cause\n" +
        "of spreading the message of Islam. </p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;text-align:\n" +
        "justify;line-height:normal'>&nbsp;</p>\n" +
        "\n" +
        "<p class=MsoNormal style='margin-bottom:0in;margin-bottom:.0001pt;text-align:\n" +
        "justify;line-height:normal'>&nbsp;</p>\n" +
        "\n" +
        "<p class=MsoNormal>&nbsp;</p>\n" +
        "\n" +
        "</div>\n" +
        "\n" +
        "</body>";


    public static final String ABOUT_HTML_URDU =
            "<body lang=EN-US>\n" +
                    "\n" +
                    "<div class=WordSection1>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u00a0 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2\n" +
                    "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n" +
                    "\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e\n" +
                    "\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                    "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0646\u06d2 \u0627\u0645\u0651\u062a\u0650 \u0645\u062d\u0628\u0648\u0628 \u0639\u0638\u06cc\u0645 </span><span lang=ER style='font-size:\n" +
                    "9.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0644\u0670\u06cc \u0635\u064e\u0627\u062d\u0650\u0628\u0650\u06c1\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645 </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n" +
                    "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0648\u06c1\u0631\u062f\u0648\u0631 \u0645\u06cc\u06ba\n" +
                    "\u0627\u06cc\u0633\u06cc \u0646\u0627\u0628\u0650\u063a\u064e\u06c1\u0654 \u0631\u064f\u0648\u0632\u06af\u0627\u0631 \u06c1\u0633\u062a\u06cc\u0627\u06ba \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0646\u06c1 \u0635\u0631\u0641 \u062e\u064f\u0648\u062f</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> \u0627\u064e\u0645\u0652\u0631\u064c\n" +
                    "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span dir=RTL></span><span\n" +
                    "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=RTL></span><span dir=RTL></span>(\u06cc\u0639\u0646\u06cc \u0646\u06cc\u06a9\u06cc \u06a9\u0627 \u062d\u06a9\u0645</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0631\u0646\u06d2 </span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631 \u0628\u0631\u0627\u0626\u06cc \u0633\u06d2\n" +
                    "\u0645\u0646\u0639 \u06a9\u0631\u0646\u06d2)\u06a9\u0627 \u0645\u0642\u062f\u0651\u064e\u0633 \u0641\u0631\u06cc\u0636\u06c1 \u0628\u0637\u0631\u06cc\u0642\u0650 \u0627\u064e\u062d\u0633\u0646 \u0627\u0646\u062c\u0627\u0645 \u062f\u06cc\u0627 \u0628\u0644\u06a9\u06c1 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0627\u0648\u0631 \u0633\u0627\u0631\u06cc\n" +
                    "\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0644\u0648\u06af\u0648\u06ba \u06a9\u06cc \u0627\u0635\u0644\u0627\u062d \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0630\u06c1\u0646 \u062f\u06cc\u0627\u06d4 \u0627\u064f\u0646\u06c1\u06cc \u0645\u06cc\u06ba \u0627\u06cc\u06a9 \u06c1\u0633\u062a\u06cc \u0634\u06cc\u062e\u0650\n" +
                    "\u0637\u0631\u06cc\u0642\u062a\u060c\u0627\u0645\u06cc\u0631\u0650 \u0627\u064e\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648\u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0651\u0627\u0614\u0631\u0642\u0627\u062f\u0650\u0631\u06cc \u0631\u064e\u0636\u064e\u0648\u06cc </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f\n" +
                    "\u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                    "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0628\u06be\u06cc \u06c1\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u00a0\u00a0</span><span lang=FA style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f0\u06f1</span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601\u06be \u0628\u0645\u0637\u0627\u0628\u06421981\u0621 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f\n" +
                    "\u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0645\u06cc\u06ba \u062a\u0628\u0644\u06cc\u063a\u0650 \u0642\u0631\u0622\u0646 \u0648\u0633\u0646\u0651\u062a \u06a9\u06cc \u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631\u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9\u2019\u2019\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc\u2018\u2018\n" +
                    "\u06a9\u06d2 \u0645\u064e\u062f\u064e\u0646\u06cc \u06a9\u0627\u0645 \u06a9\u0627 \u0622\u063a\u0627\u0632\u0627\u067e\u0646\u06d2 \u0686\u0646\u062f \u0631\u064f\u0641\u064e\u0642\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06a9\u06cc\u0627 \u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba\u060c\n" +
                    "\u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u0635\u0637\u0641\u06cc</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n" +
                    "dir=RTL></span>\u00a0</span><span lang=AR-SA style='font-size:12.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n" +
                    "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0639\u0646\u0627\u06cc\u062a\u0648\u06ba \u060c\n" +
                    "\u0635\u062d\u0627\u0628\u06c1\u0654\u00a0 \u06a9\u0631\u0627\u0645</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n" +
                    "\u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0628\u0631\u06a9\u062a\u0648\u06ba \u060c \u0627\u0648\u0644\u06cc\u0627\u0626\u06d2 \u0639\u0638\u0627\u0645 </span><span lang=AR-SA\n" +
                    "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n" +
                    "letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0646\u0633\u0628\u062a\u0648\u06ba \u060c\u0639\u0644\u0645\u0627 \u0648\u0645\u0634\u0627\u0626\u062e\u0650 \u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u064e\u0641\u0642\u062a\u0648\u06ba\n" +
                    "\u0627\u0648\u0631\u0627\u0645\u06cc\u0631\u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n" +
                    "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                    "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06d2\n" +
                    "\u0646\u062a\u06cc\u062c\u06d2 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0627\u064f\u0679\u06be\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0645\u062f\u0646\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0627 \u0645\u064e\u062f\u064e\u0646\u06cc\n" +
                    "\u067e\u06cc\u063a\u0627\u0645 \u062f\u064f\u0646\u06cc\u0627 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u0627\u0648\u0631 \u0622\u06af\u06d2 \u06a9\u064f\u0648\u0686 \u062c\u0627\u0631\u06cc \u06c1\u06d2\u06d4 </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650\n" +
                    "\u0639\u064e\u0644\u0670\u06cc \u0627\u0650\u062d\u0652\u0633\u064e\u0627\u0646\u0650\u06c1\u0656</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Nafees Web Naskh\"'>\u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                    "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                    "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                    "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1</span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                    "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                    "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n" +
                    "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!\u0622\u062c(\u06cc\u0639\u0646\u06cc</span><span\n" +
                    "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f3\u06f8</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06be \u0645\u06cc\u06ba) \u062f\u0639\u0648\u062a\u0650\n" +
                    "\u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n" +
                    "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                    "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0633\u06d2 \u0632\u0627\u0626\u062f \u0634\u0639\u0628\u0648\u06ba \u0645\u06cc\u06ba \u0633\u0646\u0651\u062a\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0645\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0634\u063a\u0648\u0644 \u06c1\u06d2 \u06d4\u0627\u0646\u06c1\u06cc \u0634\u0639\u0628\u0648\u06ba\n" +
                    "\u0645\u06cc\u06ba \u0633\u06d2 \u0627\u06cc\u06a9 \u0634\u0639\u0628\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'> \u0628\u06be\u06cc\u00a0 \u06c1\u06d2 \u062c\u0648 \u062f\u0639\u0648\u062a \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0622\u0641\u06cc\u0634\u0646\u0644 \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n" +
                    "dir=LTR></span> </span><span dir=LTR></span><span dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'>www.organization.example</span><span dir=RTL></span><span\n" +
                    "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                    "dir=RTL></span><span dir=RTL></span> \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u06cc\u0646 \u06a9\u0627 \u067e\u06cc\u063a\u0627\u0645 \u0639\u0627\u0645 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2 \u06d4\u0641\u0631\u0636\n" +
                    "\u0639\u0644\u0648\u0645 \u060c \u0634\u0631\u0639\u06cc \u0645\u0633\u0627\u0626\u0644 \u060c \u062a\u0639\u0644\u06cc\u0645\u0650 \u0642\u0631\u0622\u0646\u060c \u0639\u0627\u0632\u0645\u06cc\u0646\u0650 \u062d\u062c \u0648\u0639\u0645\u0631\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u06cc\u0644\u06cc\n" +
                    "\u06a9\u06cc\u0634\u0646\u0632\u060c\u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u0648\u0631 \u0633\u06cc\u0631\u062a \u0631\u0633\u0648\u0644 \u0639\u0631\u0628\u06cc</span><span lang=AR-SA style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                    "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
                    "dir=LTR></span><span dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:\n" +
                    "12.0pt;font-family:Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                    "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u060c</span><span\n" +
                    "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                    "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n" +
                    "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631\u06a9\u0626\u06cc\n" +
                    "\u062f\u06be\u0627\u0626\u06cc\u0648\u06ba \u067e\u0631 \u0645\u0634\u062a\u0645\u0644 \u0641\u0642\u06c1\u0627\u0626\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0639\u0644\u0645\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u06a9\u06d2\u0644\u06cc\u06d2 \u0688\u06cc\u06a9\u0633 \u0679\u0627\u067e \u0627\u067e\u06cc\u0644\u06cc\n" +
                    "\u06a9\u06cc\u0634\u0646\u00a0 \u0645\u062a\u0639\u0627\u0631\u0641 \u06a9\u0631\u06a9\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06d2 \u0645\u062f\u0646\u06cc \u06a9\u0648\u0645\u0648\u06ba \u0645\u06cc\u06ba \u0627\u067e\u0646\u0627 \u062d\u0635\u06c1 \u0688\u0627\u0644 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u06a9\u0631\u0645 \u0627\u06cc\u0633\u0627 \u06a9\u0631\u06d2 \u062a\u062c\u06be \u067e\u06c1 \u062c\u06c1\u0627\u06ba \u0645\u06cc\u06ba</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>\u0627\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u062a\u0631\u06cc \u062f\u06be\u0648\u0645 \u0645\u0686\u06cc \u06c1\u0648</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n" +
                    "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u06cc \u0627\u0644\u0652\u062d\u064e\u0628\u0650\u06cc\u0628 !</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                    ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                    "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                    "Al_Mushaf'>\u0635\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u0639\u0627\u0644\u0670\u06cc \u0639\u0644\u0670\u06cc \u0645\u062d\u0645\u0651\u064e\u062f</span></p>\n" +
                    "\n" +
                    "<p class=MsoNormal>&nbsp;</p>\n" +
                    "\n" +
                    "</div>\n" +
                    "\n" +
                    "</body>";

    /**
     * These key strings, down to DUA_TRANSLATION, are matched by their exact text. If one is used
     * to store and later read a value, changing its text after values exist leaves the old entry
     * under the old text, and reads under the new text find nothing. The keys must also stay
     * distinct from one another, or two settings would share one entry.
     */
    public static final String APP_LANGUAGE = "app_language";
    /**
     * Separate from KALMA_TRANSLATION, so the language choice and the translation choice for this
     * area can be stored and read independently.
     */
    public static final String KALMA_LANGUAGE = "kalma_language";
    /**
     * Spells out the field name in a different form, with underscores between the words. The
     * stored text, not the Java name, is what must stay stable. No matching translation key is
     * defined next to it, unlike the kalma and dua pairs.
     */
    public static final String SUNNATOADAB_LANGUAGE = "sunnat_o_adaab_language";
    /**
     * Paired with KALMA_LANGUAGE. Its text differs from every other key in the class, so it does
     * not overwrite the language entry.
     */
    public static final String KALMA_TRANSLATION = "kalma_translation";

    /**
     * Forms the same language/translation pair as the kalma keys, but under the dua_ prefix, so
     * its entries stay apart from the kalma ones even when the suffixes match.
     */
    public static final String DUA_LANGUAGE = "dua_language";
    /**
     * Shares the _translation suffix with KALMA_TRANSLATION but differs by prefix, which keeps the
     * two translation settings in separate entries.
     */
    public static final String DUA_TRANSLATION = "dua_translation";

    /**
     * A static, non-final int that Java sets to 0 before any assignment. A single copy is shared
     * by all readers and writers for as long as the class stays loaded. Nothing in this class
     * resets or bounds it, so code that uses it as a position into a list must set it first, and
     * must check it against the list's size itself.
     */
    public static int current_index;
}
