package es.zenritec.coretemp.presentation.helpers

/**
 * Pairs of an ARGB hex colour and its label, in the legend's order; a colour can stand for two
 * labels ("#FF005065" for "-3" and "-2").
 */
val temperatureColorMap = listOf(
    "#FF005065" to "-3",
    "#FF005065" to "-2",
    "#FF006A91" to "-1",
    "#FF006A91" to "0",
    "#FF0080AC" to "1",
    "#FF008BBA" to "2",
    "#FF008BBA" to "3",
    "#FF00A4DC" to "4",
    "#FF00B1EF" to "5",
    "#FF00BEFF" to "6",
    "#FF00C7E7" to "7",
    "#FF33D0C6" to "8",
    "#FF56D8A4" to "9",
    "#FF56D8A4" to "10",
    "#FF99E85E" to "11",
    "#FFB9F033" to "12",
    "#FFD9F800" to "13",
    "#FFF9FF00" to "14",
    "#FFFFF200" to "15",
    "#FFFFDF00" to "16",
    "#FFFFCB00" to "17",
    "#FFFFB800" to "18",
    "#FFFFA600" to "19",
    "#FFFFA600" to "20",
    "#FFFF7F00" to "21",
    "#FFFF6C00" to "22",
    "#FFFF6C00" to "23",
    "#FFFF4400" to "24",
    "#FFFF3000" to "25",
    "#FFFF1900" to "26",
    "#FFFF1900" to "27",
    "#FFFA0000" to "28",
    "#FFFA0000" to "29",
    "#FFC90000" to "30",
    "#FFA50000" to "31",
    "#FFA50000" to "32",
    "#FF810000" to "33",
    "#FF740000" to "34",
    "#FF740000" to "35",
    "#FF560000" to "36"
)

/**
 * The labels use a comma as the decimal mark. "#FF16F600" stands for both "3" and "3,5".
 */
val precipitationColorMap = listOf(
    "#FF003EFF" to "0",
    "#FF0074FF" to "0,5",
    "#FF00B2FF" to "1",
    "#FF00BFFF" to "1,5",
    "#FF00EBFF" to "2",
    "#FF00FFAB" to "2,5",
    "#FF16F600" to "3",
    "#FF16F600" to "3,5",
    "#FF9EFF00" to "4",
    "#FFD1FF00" to "4,5",
    "#FFFFF300" to "5",
    "#FFFEC920" to "5,5",
    "#FFFFAE18" to "6",
    "#FFFFAE18" to "6,5",
    "#FFFF9C19" to "7",
    "#FFFF8500" to "7,5",
    "#FFFF6F12" to "8",
    "#FFFF3400" to "8,5",
    "#FFFF0000" to "9",
    "#FFD80000" to "9,5",
    "#FF5E0F0D" to "10"
)
