/*
 * Supplies the INSERT statement and parameter binding that SponsorDao_Impl uses to add SponsorDB
 * rows. bind fills the 21 placeholders in the order of the column list in createQuery: id, then
 * type, then nineteen optional text fields. Each optional field is bound as SQL NULL when null and
 * as text otherwise. readSponsorDB reverses this with its isNull check.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.SponsorDB

class SponsorInsertAdapter : EntityInsertAdapter<SponsorDB>() {
  /**
   * nullif(?, 0) stores NULL in place of an id of 0 and stores any other id as given, so an entity
   * with id 0 reaches the table with a NULL id while id 7 is stored as 7. OR ABORT makes a
   * constraint conflict stop the statement with an error.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `SponsorDB` (`id`,`type`,`target`,`sponsorId`,`ctaLogoUrl`,`ctaLogoText`,`ctaLogoColor`,`ctaBackgroundUrl`,`ctaBackgroundColor`,`headerLogoUrl`,`headerLogoText`,`headerLogoColor`,`headerBackgroundUrl`,`headerBackgroundColor`,`splashTopLogoUrl`,`splashLogoUrl`,`splashLogoText`,`splashLogoTextColor`,`splashBackgroundColor`,`splashBackgroundMobileUrl`,`splashBackgroundTabletUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SponsorDB) {
    // The id is widened to Long for bindLong; an id of 0 bound here is the value that nullif
    // replaces.
    statement.bindLong(1, entity.id.toLong())
    // type is bound without a null check, which matches the non-null read in readSponsorDB.
    statement.bindText(2, entity.type)
    // Fields 3 and 4 and every field after them use the same null-or-text pattern; the index
    // passed to each bind call must equal the column's position in createQuery.
    val _tmpTarget: String? = entity.target
    if (_tmpTarget == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTarget)
    }
    val _tmpSponsorId: String? = entity.sponsorId
    if (_tmpSponsorId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpSponsorId)
    }
    // Indexes 5 to 9 hold the five cta fields, in the order listed in createQuery.
    val _tmpCtaLogoUrl: String? = entity.ctaLogoUrl
    if (_tmpCtaLogoUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpCtaLogoUrl)
    }
    val _tmpCtaLogoText: String? = entity.ctaLogoText
    if (_tmpCtaLogoText == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpCtaLogoText)
    }
    val _tmpCtaLogoColor: String? = entity.ctaLogoColor
    if (_tmpCtaLogoColor == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpCtaLogoColor)
    }
    val _tmpCtaBackgroundUrl: String? = entity.ctaBackgroundUrl
    if (_tmpCtaBackgroundUrl == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpCtaBackgroundUrl)
    }
    val _tmpCtaBackgroundColor: String? = entity.ctaBackgroundColor
    if (_tmpCtaBackgroundColor == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpCtaBackgroundColor)
    }
    // Indexes 10 to 14 hold the five header fields.
    val _tmpHeaderLogoUrl: String? = entity.headerLogoUrl
    if (_tmpHeaderLogoUrl == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpHeaderLogoUrl)
    }
    val _tmpHeaderLogoText: String? = entity.headerLogoText
    if (_tmpHeaderLogoText == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpHeaderLogoText)
    }
    val _tmpHeaderLogoColor: String? = entity.headerLogoColor
    if (_tmpHeaderLogoColor == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpHeaderLogoColor)
    }
    val _tmpHeaderBackgroundUrl: String? = entity.headerBackgroundUrl
    if (_tmpHeaderBackgroundUrl == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpHeaderBackgroundUrl)
    }
    val _tmpHeaderBackgroundColor: String? = entity.headerBackgroundColor
    if (_tmpHeaderBackgroundColor == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpHeaderBackgroundColor)
    }
    // Indexes 15 to 21 hold the seven splash fields; the last of them fills the 21st placeholder.
    val _tmpSplashTopLogoUrl: String? = entity.splashTopLogoUrl
    if (_tmpSplashTopLogoUrl == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpSplashTopLogoUrl)
    }
    val _tmpSplashLogoUrl: String? = entity.splashLogoUrl
    if (_tmpSplashLogoUrl == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpSplashLogoUrl)
    }
    val _tmpSplashLogoText: String? = entity.splashLogoText
    if (_tmpSplashLogoText == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpSplashLogoText)
    }
    val _tmpSplashLogoTextColor: String? = entity.splashLogoTextColor
    if (_tmpSplashLogoTextColor == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSplashLogoTextColor)
    }
    val _tmpSplashBackgroundColor: String? = entity.splashBackgroundColor
    if (_tmpSplashBackgroundColor == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpSplashBackgroundColor)
    }
    val _tmpSplashBackgroundMobileUrl: String? = entity.splashBackgroundMobileUrl
    if (_tmpSplashBackgroundMobileUrl == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpSplashBackgroundMobileUrl)
    }
    val _tmpSplashBackgroundTabletUrl: String? = entity.splashBackgroundTabletUrl
    if (_tmpSplashBackgroundTabletUrl == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSplashBackgroundTabletUrl)
    }
  }
}
